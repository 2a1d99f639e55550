// Stand-in for Minecraft's DefaultedRegistry (not the real class).
package net.minecraft;

/**
 * An unknown id gives null here, unlike Minecraft, which gives the default entry.
 */
public class class_2348<T> extends class_2378<T> {}
