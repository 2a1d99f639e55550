// Stand-in for Minecraft's SoundEvents (not the real class): the one sound the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14815 = new class_3414(new class_2960("entity.item.pickup"));
}
