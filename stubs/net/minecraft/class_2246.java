// Stand-in for Minecraft's Blocks (not the real class): air and stone.
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = register("air");
    public static final class_2248 STONE = register("stone");

    private static class_2248 register(String id) {
        return class_2378.register(class_2378.BLOCK, new class_2960(id), new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_16009)));
    }
}
