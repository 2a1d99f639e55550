// Stand-in for Minecraft's Quaternion (not the real class): kept as its axis and angle in degrees.
package net.minecraft;

public record class_1158(class_1160 axis, float degrees) {}
