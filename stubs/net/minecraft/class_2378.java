// Stand-in for Minecraft's Registry (not the real class): ids to entries, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public static final class_2378<class_2248> BLOCK = new class_2378<>();
    public static final class_2348<class_1792> field_11142 = new class_2348<>();
    public static final class_2378<class_2591<?>> BLOCK_ENTITY_TYPE = new class_2378<>();
    public static final class_2378<class_1299<?>> ENTITY_TYPE = new class_2378<>();
    public static final class_5321<class_2378<class_2248>> field_25105 = new class_5321<>(BLOCK);
    public static final class_5321<class_2378<class_2591<?>>> field_25073 = new class_5321<>(BLOCK_ENTITY_TYPE);
    public static final class_5321<class_2378<class_1792>> field_25108 = new class_5321<>(field_11142);
    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    static {
        register(field_11142, new class_2960("totem_of_undying"), new class_1792(new class_1792.class_1793()));
    }

    public static <V, T extends V> T register(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    /**
     * An unknown id gives null here, even in the item registry, unlike Minecraft's defaulted
     * registries, which give their default entry.
     */
    public T get(class_2960 id) { return entries.get(id); }

    public class_2960 method_10221(Object entry) {
        return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
