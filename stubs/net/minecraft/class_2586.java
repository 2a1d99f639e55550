// Stand-in for Minecraft's BlockEntity (not the real class).
package net.minecraft;

public class class_2586 {
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private final class_2591<?> type;
    class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.cachedState = state;
    }

    public class_2591<?> getType() { return type; }

    public class_1937 method_10997() { return field_11863; }

    public class_2338 method_11016() { return field_11867; }

    public class_2680 method_11010() { return cachedState; }

    public void method_5431() {}

    public void method_11012() {}

    public void method_11014(class_2487 nbt) {}

    /**
     * Adds nothing here, unlike Minecraft, whose base method writes the type id and position.
     */
    public class_2487 method_11007(class_2487 nbt) { return nbt; }

    public class_2622 method_16886() { return null; }

    public class_2487 method_16887() { return new class_2487(); }
}
