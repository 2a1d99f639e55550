// Stand-in for Minecraft's ItemConvertible (not the real interface).
package net.minecraft;

public interface class_1935 {}
