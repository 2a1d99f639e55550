// Stand-in for Minecraft's ParticleTypes (not the real class): the one particle the mod spawns.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_23190 = new class_2400();
}
