// Stand-in for Minecraft's TrackedData (not the real class): a key into a DataTracker.
package net.minecraft;

public class class_2940<T> {}
