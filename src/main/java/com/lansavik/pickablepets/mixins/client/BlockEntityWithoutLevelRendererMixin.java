/*
 * Runs at the start of class_756's renderByItem. If ItemRendererRegistryImpl has a
 * DynamicItemRenderer for the stack's item, that renderer draws the stack and the rest of the
 * method is cancelled. Other items fall through to the stock rendering.
 */
package com.lansavik.pickablepets.mixins.client;

import com.lansavik.pickablepets.client.ItemRendererRegistry;
import com.lansavik.pickablepets.client.ItemRendererRegistryImpl;

import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_756;
import net.minecraft.class_809;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_756.class)
@SuppressWarnings("unused")
public class BlockEntityWithoutLevelRendererMixin {

    @Inject(method = "renderByItem", at = @At("HEAD"), cancellable = true)
    private void renderByItemImpl(class_1799 itemStack, class_809.class_811 transformType, class_4587 poseStack, class_4597 multiBufferSource, int packedLight, int packedOverlay, CallbackInfo ci) {
        ItemRendererRegistry.@Nullable DynamicItemRenderer renderer = ItemRendererRegistryImpl.INSTANCE.get(itemStack.method_7909());

        if (renderer != null)
        {
            renderer.render(itemStack, transformType, poseStack, multiBufferSource, packedLight);
            // The cancel keeps the stock drawing from running after the custom render.
            // packedOverlay is not passed to the renderer.
            ci.cancel();
        }
    }
}
