// Stand-in for Minecraft's ItemPlacementContext (not the real class): places against the clicked face.
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1838 context) { super(context.method_8036(), context.method_20287(), context.hit); }

    @Override public class_2338 method_8037() { return super.method_8037().method_10093(method_8038()); }
}
