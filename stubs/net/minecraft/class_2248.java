// Stand-in for Minecraft's Block (not the real class).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class class_2248 extends class_4970 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        Map<class_2769<?>, Comparable<?>> values = new HashMap<>();
        builder.properties.forEach(property -> values.put(property, property.values.get(0)));
        field_10647 = new class_2689<>(new class_2680(this, values));
        method_9590(field_10647.method_11664());
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

    public final class_2680 method_9564() { return defaultState; }

    protected final void method_9590(class_2680 state) { defaultState = state; }

    public class_2680 method_9605(class_1750 context) { return method_9564(); }

    /**
     * Gives the empty stack here, unlike Minecraft, which gives a stack of the block's own item.
     */
    public class_1799 method_9574(class_1922 world, class_2338 pos, class_2680 state) { return class_1799.field_8037; }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {}
}
