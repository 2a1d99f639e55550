// Stand-in for Minecraft's BlockEntityUpdateS2CPacket (not the real class).
package net.minecraft;

public record class_2622(class_2338 pos, int blockEntityType, class_2487 nbt) {}
