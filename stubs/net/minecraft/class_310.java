// Stand-in for Minecraft's MinecraftClient (not the real class): the one client, its world, its
// player, the entity under the crosshair, its renderers and the integrated server it plays on.
package net.minecraft;

import dev.architectury.event.events.client.ClientTickEvent;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public class_1297 field_1692;
    public class_746 field_1724;
    public final class_1937 field_1687 = new class_1937(true);
    private final MinecraftServer server;
    private final class_898 entityRenderDispatcher = new class_898();
    public final class_756 builtinModelItemRenderer = new class_756();

    public class_310(MinecraftServer server) {
        this.server = server;
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    public class_898 method_1561() { return entityRenderDispatcher; }

    public MinecraftServer getServer() { return server; }

    /**
     * Only the post-tick listeners run here; Minecraft runs the whole client tick before them.
     */
    public void tick() { ClientTickEvent.CLIENT_POST.listeners.forEach(listener -> listener.tick(this)); }
}
