// Stand-in for Minecraft's InputUtil (not the real class): key types and keys.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668;

        public class_306 createFromCode(int code) { return new class_306(this, code); }
    }

    public record class_306(class_307 type, int code) {}
}
