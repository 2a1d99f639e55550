/*
 * After the normal method_5650 runs on any class_1309, a server-side removal with reason
 * field_26998 marks that UUID dead in CachedPets. killPet ignores UUIDs it does not track.
 */
package com.lansavik.pickablepets.mixins;

import com.lansavik.pickablepets.utils.CachedPets;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;

@SuppressWarnings("unused")
@Mixin(value = class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {
    public LivingEntityMixin(class_1299<?> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    public void method_5650(class_1297.class_5529 pReason) {
        super.method_5650(pReason);

        if (!this.field_6002.field_9236 && pReason == class_1297.class_5529.field_26998)
            CachedPets.killPet(method_5667());
    }
}
