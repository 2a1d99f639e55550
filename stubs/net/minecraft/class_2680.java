// Stand-in for Minecraft's BlockState (not the real class; State and AbstractBlockState folded in):
// a block and its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() { return block; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }

    /**
     * A new object is made each time here, with no equals, unlike Minecraft, where each set of
     * values is one shared state, so equal states are the same object.
     */
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public <T extends Comparable<T>> class_2680 method_28493(class_2769<T> property) {
        List<T> all = property.values;
        return method_11657(property, all.get((all.indexOf(method_11654(property)) + 1) % all.size()));
    }

    public class_2680 method_26186(class_2470 rotation) { return block.method_9598(this, rotation); }

    public class_265 method_26220(class_1922 world, class_2338 pos) { return new class_265(block == class_2246.AIR); }

    public int getLuminance() { return block.settings.luminance.applyAsInt(this); }
}
