// Stand-in for Minecraft's Profiler (not the real interface): it measures nothing.
package net.minecraft;

public interface class_3695 {
    void method_15407();
}
