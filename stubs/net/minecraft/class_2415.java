// Stand-in for Minecraft's BlockMirror (not the real enum): NONE, LEFT_RIGHT, FRONT_BACK.
package net.minecraft;

public enum class_2415 {
    field_11302, field_11300, field_11301;

    public class_2470 method_10345(class_2350 direction) {
        return this == field_11300 && direction.offsetZ != 0 || this == field_11301 && direction.offsetX != 0 ? class_2470.field_11464 : class_2470.field_11467;
    }
}
