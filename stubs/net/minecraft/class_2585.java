// Stand-in for Minecraft's LiteralText (not the real class).
package net.minecraft;

public record class_2585(String string) implements class_2561 {
    @Override public String getString() { return string; }
}
