// Stand-in for Minecraft's RegistryKey (not the real class): here it carries the registry it names.
package net.minecraft;

public record class_5321<T>(T value) {}
