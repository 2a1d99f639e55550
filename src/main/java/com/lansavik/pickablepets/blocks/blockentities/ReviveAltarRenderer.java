/*
 * Draws the pet held by a revive altar on the client through Helper.renderPet, turned to match the
 * altar's facing and using a 0.55 factor.
 */
package com.lansavik.pickablepets.blocks.blockentities;

import com.lansavik.pickablepets.utils.Helper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_827;
import net.minecraft.class_898;

@Environment(EnvType.CLIENT)
public class ReviveAltarRenderer implements class_827<ReviveAltarBlockEntity> {
    private class_898 entityRenderer;

    @Override
    public void method_3569(ReviveAltarBlockEntity blockEntity, float partialTicks, class_4587 poseStack, class_4597 multiBufferSource, int light, int overlay) {
        // The entity render dispatcher is fetched on the first frame and reused after that.
        if (this.entityRenderer == null) this.entityRenderer = class_310.method_1551().method_1561();

        Helper.renderPet(blockEntity.getRender(), poseStack, multiBufferSource, light, entityRenderer, blockEntity.getRotation(),0.55f);
    }
}
