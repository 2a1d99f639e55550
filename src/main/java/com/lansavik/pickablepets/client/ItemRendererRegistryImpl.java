/*
 * Keeps one static map from item to dynamic renderer: register writes an entry, replacing any
 * earlier renderer for an equal item, and get reads it back.
 */
package com.lansavik.pickablepets.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1935;

import org.jetbrains.annotations.Nullable;

/**
 * Every instance shares one map, so what is registered through ItemRendererRegistry.INSTANCE is
 * found through ItemRendererRegistryImpl.INSTANCE.
 */
public class ItemRendererRegistryImpl implements ItemRendererRegistry {
    private static final Map<class_1935, DynamicItemRenderer> RENDERERS = new HashMap<>();
    public static final ItemRendererRegistryImpl INSTANCE = new ItemRendererRegistryImpl();

    @Override
    public void register(class_1935 item, DynamicItemRenderer renderer) {
        RENDERERS.put(item, renderer);
    }

    @Nullable
    @Override
    public DynamicItemRenderer get(class_1935 item) {
        // Returns null for an item that was never registered.
        return RENDERERS.get(item);
    }
}
