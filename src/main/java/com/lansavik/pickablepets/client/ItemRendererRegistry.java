/*
 * Declares a shared lookup from items to custom item renderers; get returns null for an item that
 * has no registered renderer.
 */
package com.lansavik.pickablepets.client;

import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_809;

import org.jetbrains.annotations.Nullable;

public interface ItemRendererRegistry {
    ItemRendererRegistry INSTANCE = new ItemRendererRegistryImpl();

    void register(class_1935 item, DynamicItemRenderer renderer);

    @Nullable
    DynamicItemRenderer get(class_1935 item);

    interface DynamicItemRenderer {
        /**
         * Called with the stack and its display transform each time the item is drawn.
         */
        void render(class_1799 itemStack, class_809.class_811 transformType, class_4587 poseStack, class_4597 multiBufferSource, int light);
    }
}
