// Stand-in for Minecraft's EquipmentSlot (not the real enum): the main hand only.
package net.minecraft;

public enum class_1304 { field_6173 }
