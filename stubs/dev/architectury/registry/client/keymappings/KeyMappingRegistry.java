// Stand-in for Architectury API's KeyMappingRegistry (not the real one): the registered key mappings.
package dev.architectury.registry.client.keymappings;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyMappingRegistry {
    public static final List<class_304> MAPPINGS = new ArrayList<>();

    public static void register(class_304 mapping) { MAPPINGS.add(mapping); }
}
