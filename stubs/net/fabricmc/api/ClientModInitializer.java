// Stand-in for Fabric Loader's ClientModInitializer (not the real one).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
