// Stand-in for Minecraft's VoxelShape (not the real class): a full cube or nothing.
package net.minecraft;

public record class_265(boolean empty) {
    public boolean method_1110() { return empty; }
}
