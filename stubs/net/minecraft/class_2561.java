// Stand-in for Minecraft's Text (not the real interface).
package net.minecraft;

public interface class_2561 {
    String getString();
}
