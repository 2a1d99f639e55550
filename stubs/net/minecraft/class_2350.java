// Stand-in for Minecraft's Direction (not the real enum): the six directions, in the game's order.
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    private static final class_2350[] HORIZONTAL = {field_11035, field_11039, field_11043, field_11034};
    final int offsetX, offsetY, offsetZ;

    class_2350(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public class_2350 method_10153() { return values()[ordinal() ^ 1]; }

    /** Index among SOUTH, WEST, NORTH, EAST (clockwise seen from above), or -1 for UP and DOWN. */
    public int getHorizontal() { return java.util.Arrays.asList(HORIZONTAL).indexOf(this); }

    public static class_2350 fromHorizontal(int index) { return HORIZONTAL[index & 3]; }

    public static class_2350 fromRotation(double yaw) { return fromHorizontal((int) Math.floor(yaw / 90.0 + 0.5)); }
}
