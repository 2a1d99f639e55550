// Stand-in for Minecraft's TooltipContext (not the real interface).
package net.minecraft;

public interface class_1836 {}
