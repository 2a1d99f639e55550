// Stand-in for Minecraft's NbtElement (not the real interface).
package net.minecraft;

import java.io.Serializable;

public interface class_2520 extends Serializable {}
