// Stand-in for Minecraft's ModelTransformation (not the real class).
package net.minecraft;

public class class_809 {
    public enum class_811 { GUI }
}
