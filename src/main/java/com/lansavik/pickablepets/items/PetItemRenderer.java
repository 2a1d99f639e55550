package com.lansavik.pickablepets.items;

import com.lansavik.pickablepets.client.ItemRendererRegistry;
import com.lansavik.pickablepets.utils.CachedPets;
import com.lansavik.pickablepets.utils.Helper;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_809;
import net.minecraft.class_898;

/**
 * Draws the pet stored in the stack's "pet_info" UUID as the item model, with no rotation and a
 * 0.85 factor. A stack that holds no pet draws nothing.
 */
public class PetItemRenderer implements ItemRendererRegistry.DynamicItemRenderer {
    private class_898 entityRenderer;

    @Override
    public void render(class_1799 itemStack, class_809.class_811 transformType, class_4587 poseStack, class_4597 multiBufferSource, int light) {
        // Fetched on the first render call, then reused for every later item render.
        if (this.entityRenderer == null) this.entityRenderer = class_310.method_1551().method_1561();

        class_2487 tag = itemStack.method_7911("pet_info");
        if (!tag.method_25928("UUID")) return;
        Helper.renderPet(CachedPets.getRender(tag.method_25926("UUID")), poseStack, multiBufferSource, light, this.entityRenderer,0f,0.85f);
    }
}
