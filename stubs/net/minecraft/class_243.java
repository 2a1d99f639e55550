// Stand-in for Minecraft's Vec3d (not the real class).
package net.minecraft;

public record class_243(double x, double y, double z) {
    public static class_243 method_24953(class_2382 vec) { return new class_243(vec.method_10263() + 0.5, vec.method_10264() + 0.5, vec.method_10260() + 0.5); }
}
