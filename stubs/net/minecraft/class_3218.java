// Stand-in for Minecraft's ServerWorld (not the real class): block changes reach the client's world,
// as the chunk updates of single-player do.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override public MinecraftServer method_8503() { return server; }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_310 client = class_310.method_1551();
        if (client != null) client.field_1687.method_8652(pos, state, flags);
        return super.method_8652(pos, state, flags);
    }
}
