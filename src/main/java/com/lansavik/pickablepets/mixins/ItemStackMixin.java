package com.lansavik.pickablepets.mixins;

import com.lansavik.pickablepets.items.PetItem;
import com.lansavik.pickablepets.utils.CachedPets;

import net.minecraft.class_1799;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Ez a legelső class aminak az inject-je lefut!
@Mixin(value = class_1799.class, priority = 0)
@SuppressWarnings("unused")
public class ItemStackMixin {
    /**
     * Runs at the head of "of", before the stack is built, so old pet data is cached before any
     * item code reads it.
     */
    @Inject(at = @At("HEAD"), method = "of")
    private static void ofImpl(class_2487 compound, CallbackInfoReturnable<class_1799> cir)
    {
        // Only stacks whose "tag" holds a "pet_info" compound with an "Owner" key are touched; all
        // others pass through unchanged.
        if (compound.method_10545("tag")) {
            // A régi verziójú "pet_info" tag-eket betöltéskor a cache-be töltjük
            if (compound.method_10562("tag").method_10545("pet_info")) {
                class_2487 petInfo = compound.method_10562("tag").method_10562("pet_info");

                if (petInfo.method_10545("Owner")) {
                    if (petInfo.method_10545("VERSION")) {
                        // Entries already at VERSION 1 are skipped; every other version, and a
                        // missing one, goes to the cache.
                        if (petInfo.method_10550("VERSION") != PetItem.VERSION) {
                            // elmentjük ezt a régi pet info-t a listánkhoz
                            CachedPets.addOldPet(petInfo);
                        }
                    }
                    else {
                        // elmentjük ezt a pet info-t a listánkhoz, a verziója majd később kerül bele
                        CachedPets.addOldPet(petInfo);
                    }

                    // A pet info verziója mindig az aktuális.
                    petInfo.method_10569("VERSION", PetItem.VERSION);
                    // Writes pet_info onto the top-level compound, not inside "tag", after VERSION
                    // is set to 1.
                    compound.method_10566("pet_info", petInfo);
                }
            }
        }
    }
}
