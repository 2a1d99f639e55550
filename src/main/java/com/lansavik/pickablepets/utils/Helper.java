package com.lansavik.pickablepets.utils;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.items.PetItem;

import net.minecraft.class_1160;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2588;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_6025;
import net.minecraft.class_898;

@SuppressWarnings("unused")
public class Helper {
    public static void Pickup(class_1309 entity, class_1309 other) {
        // Only server players can pick up pets.
        if (!(other instanceof class_3222 player))
            return;

        // Assumes the entity is ownable; any other entity throws ClassCastException here.
        class_6025 ownableEntity = (class_6025) entity;

        if (ownableEntity.method_35057() == null)                               // ha nincs gazdája nem akarunk rá cselekedni
            return;

        // Compares the owner UUID to the player's, so an owner who is not a player never matches.
        if (!ownableEntity.method_6139().equals(player.method_5667()))         // ha a gazdája nem az akinek benyomkodtuk, nem avatkozunk bele
            return;

        if (!isPickable(entity, player))
            return;

        // csinálunk egy item-stack-et a pet felszedeléséhez
        class_1799 petItem = new class_1799(PPRegistry.PET_ITEM.get());

        // beleszedjük a pet info-jait
        class_2487 petNBT = petItem.method_7911("pet_info");
        // The full entity NBT, including its UUID, goes into pet_info so it can be restored and
        // linked to the cache.
        petNBT = entity.method_5647(petNBT);

        // amiket menteni kell :
        // pet típusa!
        petNBT.method_10582("pet_type", class_1299.method_5890(entity.method_5864()).toString());   // lekérjük az EntityType-ját, majd annak a kulcsát

        // pet saját neve
        // if the pet has a custom name, we use the saved one
        if (entity.method_16914())
            petItem.method_7977(entity.method_5476());

        // else we assemble a default name from it's type
        else
            petNBT.method_10582("pet_default_name", "entity." + petNBT.method_10558("pet_type").replace(':', '.'));

        // Marks the item as current format, so ItemStackMixin will not treat it as old data.
        petNBT.method_10569("VERSION", PetItem.VERSION);

        // The entity is removed only if the item actually fit into the inventory; otherwise the
        // pet stays and nothing is cached.
        if (player.method_7270(petItem)) {
            // XP is taken only once the item is in the inventory, so a full inventory costs nothing,
            // and never in creative mode.
            if (!player.method_7337()) player.method_7316(-PickablePets.CONFIG.PickupCost);
            CachedPets.addPet(entity);
            CachedPets.setPetItem(entity.method_5667(), true);                  // bepakoltuk itemként, jelöljük ezt a state-ben!
            // This removal reason differs from the one LivingEntityMixin treats as death, so the
            // pet is not marked dead.
            entity.method_5650(class_1297.class_5529.field_26999);
            player.method_5783(class_3417.field_14815, 1.0F, player.method_6017());
        }
    }

    // Visszatérési érték: Ha nem pickable-ré magyarázza az entikét, akkor false, egyébként pedig true
    private static boolean isPickable(class_1309 entity, class_1657 player) {

        // Ha benne van a blacklistben akkor sem szedhetjük fel!
        if (PickablePets.CONFIG.BlacklistedPets.contains(class_1299.method_5890(entity.method_5864()).toString())) {
            // The blacklist holds registry ids such as "minecraft:wolf".
            player.method_7353(new class_2588("message.pickablepets.blacklist"), true);
            return false;
        }

        // A player nem vihet magánál MaxPetsInInventory-nál több pet itemet (ha a limit nagyobb mint 0)
        if (PickablePets.CONFIG.MaxPetsInInventory > 0 && countSlotMatchingItem(player) >= PickablePets.CONFIG.MaxPetsInInventory)
            return false;

        if (!entity.method_5805()) {
            player.method_7353(new class_2588("message.pickablepets.dead"), true);
            return false;
        }

        if (entity.method_6109() && PickablePets.CONFIG.OnlyAdults) {
            player.method_7353(new class_2588("message.pickablepets.baby"), true);

            return false;
        }

        if (entity.method_6113()) {
            player.method_7353(new class_2588("message.pickablepets.sleep"), true);
            return false;
        }

        // hányas távolságon belül kell lennie a gazdájának ahhoz, hogy felszedhessük
        double distance = player.method_5739(entity);
        if (distance > PickablePets.CONFIG.PickupDistance) {
            player.method_7353(new class_2588("message.pickablepets.far"), true);
            return false;
        }

        // a felszedés XP szintbe kerül, kivéve creative módban
        if (!player.method_7337() && player.field_7520 < PickablePets.CONFIG.PickupCost) {
            player.method_7353(new class_2588("message.pickablepets.noxp"), true);
            return false;
        }
        return true;
    }

    /**
     * Counts slots holding a pet item, not the items in them; this is the only count the inventory
     * cap uses.
     */
    private static int countSlotMatchingItem(class_1657 player) {
        class_1661 inventory = player.method_31548();
        int count = 0;

        for (int i = 0; i < inventory.field_7547.size(); i++)
            if (!inventory.field_7547.get(i).method_7960() && PPRegistry.PET_ITEM.get().equals(inventory.field_7547.get(i).method_7909()))
            {
                count++;
            }

        return count;
    }

    public static void renderPet(class_1309 livingEntity, class_4587 poseStack, class_4597 multiBufferSource, int packedLightIn, class_898 entityRenderDispatcher, float rotation, float height) {
        if (livingEntity != null) {
            poseStack.method_22903();
            // Scales the model so its height matches the given height, for example height 1 and
            // entity height 0.5 gives scale 2.
            float scale = height / livingEntity.method_17682();

            poseStack.method_22904(0.5D, 0.125D, 0.5D);

            poseStack.method_22907(class_1160.field_20704.method_23214(rotation));

            // A death time of 20 marks the dead snapshot, which is turned on its side by -90
            // degrees.
            if (livingEntity.field_6213 == 20)
            {
                poseStack.method_22907(class_1160.field_20706.method_23214(-90));
            }

            // The inner push keeps scaling apart from the translate and rotate; both pops at the
            // end must stay paired with these pushes.
            poseStack.method_22903();
            poseStack.method_22905(scale, scale, scale);

            // We disable the shadow, because the scaling
            // also affects the shadow size.
            entityRenderDispatcher.method_3948(false);
            entityRenderDispatcher.method_3954(livingEntity, 0, 0, 0, 0, 0, poseStack, multiBufferSource, packedLightIn);
            entityRenderDispatcher.method_3948(true);
            poseStack.method_22909();
            poseStack.method_22909();
        }
    }
}
