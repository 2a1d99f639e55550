// Stand-in for Minecraft's BlockPos (not the real class).
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) { super(x, y, z); }

    public class_2338 method_10093(class_2350 direction) { return method_10079(direction, 1); }

    public class_2338 method_10079(class_2350 direction, int distance) {
        return new class_2338(method_10263() + direction.offsetX * distance, method_10264() + direction.offsetY * distance, method_10260() + direction.offsetZ * distance);
    }
}
