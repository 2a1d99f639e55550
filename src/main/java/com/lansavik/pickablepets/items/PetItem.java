/*
 * Implements the pet item, whose stack keeps the pet's data in a "pet_info" tag. When a server
 * player uses it from the main hand, it either binds the pet's UUID to an empty revive altar or
 * spawns a copy of the cached pet against the clicked face and empties the stack. The name comes
 * from the tag's default-name key unless the stack has been renamed. The tooltip shows the owner
 * and, when the altar option is on, whether the pet is bound to an altar.
 */
package com.lansavik.pickablepets.items;

import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.blocks.ReviveAltarBlock;
import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarBlockEntity;
import com.lansavik.pickablepets.utils.CachedPets;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2588;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class PetItem extends class_1792 {
    public static final int VERSION = 1;

    public PetItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7884(class_1838 ctx) {
        // Any other user, including the client side, returns field_5812 straight away, so only the
        // server runs the logic below.
        if (!(ctx.method_8036() instanceof class_3222)) return class_1269.field_5812;

        final class_1937 level = ctx.method_8045();

        class_1268 usedHand = ctx.method_20287();
        if (usedHand != class_1268.field_5808) return class_1269.field_5814;

        class_1799 itemStack = ctx.method_8041();
        class_2487 tag = itemStack.method_7911("pet_info");

        if (!tag.method_10545("Owner")) return class_1269.field_5814; //No ownername, no use ¯\_(ツ)_/¯

        class_2338 blockPos = ctx.method_8037();
        class_2350 direction = ctx.method_8038();
        class_2680 blockState = level.method_8320(blockPos);

        if (blockState.method_26204() instanceof ReviveAltarBlock) return this.configureAltar(ctx.method_8045(), blockPos, tag);
        return this.placePet(ctx.method_8036(), level, blockState, blockPos, direction, itemStack, tag);
    }

    private class_1269 configureAltar(class_1937 level, class_2338 blockPos, class_2487 tag) {
        class_2586 blockEntity = level.method_8321(blockPos);

        if (blockEntity instanceof ReviveAltarBlockEntity reviveAltarBlockEntity) {
            // Refuses if the tag has no UUID, if that pet is already in some altar, or if this
            // altar already holds a pet. Binding does not consume the item.
            if (!tag.method_25928("UUID")) return class_1269.field_5814;
            if (CachedPets.isInAltar(tag.method_25926("UUID"))) return class_1269.field_5814;
            if (reviveAltarBlockEntity.hasPet()) return class_1269.field_5814;
            reviveAltarBlockEntity.setPet(tag.method_25926("UUID"));
            level.method_16107().method_15407();
            return class_1269.field_21466;
        } else {
            return class_1269.field_5814;
        }
    }

    private class_1269 placePet(class_1657 player, class_1937 level, class_2680 blockState, class_2338 blockPos, class_2350 direction, class_1799 itemStack, class_2487 tag) {
        //check for avail pet
        class_1297 cachedPet = CachedPets.getPet(tag.method_25926("UUID"));
        // Placing needs a live cached entity to copy from; if the UUID is not cached, nothing
        // happens.
        if (cachedPet == null) return class_1269.field_5814;

        // Place Entity against BlockFace
        if (!blockState.method_26220(level, blockPos).method_1110()) {
            if (direction == class_2350.field_11033) {
                blockPos = blockPos.method_10079(direction, 2);
            } else {
                blockPos = blockPos.method_10093(direction);
            }
        }

        // create new entity
        class_1309 newEntity = (class_1309) cachedPet.method_5864().method_5883(level);
        if (newEntity == null) return class_1269.field_5814;

        // load cachedPet in newEntity
        newEntity.method_5878(cachedPet);
        // method_24953 centres the pet on the chosen block.
        newEntity.method_33574(class_243.method_24953(blockPos));

        //spawn pet
        if (!level.method_8649(newEntity)) return class_1269.field_5814;

        // Remove used item from player
        if (player.method_7337()) {
            player.method_31548().method_7378(itemStack);
        } else {
            itemStack.method_7939(0);
        }

        // The pet is no longer marked as held in an item, and this happens only after the spawn
        // succeeded.
        CachedPets.setPetItem(tag.method_25926("UUID"), false);
        level.method_16107().method_15407();
        return class_1269.field_5812;
    }

    @Override
    public class_2561 method_7864(class_1799 itemStack) {
        // A custom name on the stack takes priority over the translation key stored in the tag.
        if (itemStack.method_7938()) return itemStack.method_7964();
        final class_2487 tag = itemStack.method_7911("pet_info");
        return new class_2588(tag.method_10558("pet_default_name"));
    }

    @Override
    public void method_7851(class_1799 itemStack, @Nullable class_1937 level, List<class_2561> list, class_1836 tooltipFlag) {
        super.method_7851(itemStack, level, list, tooltipFlag);
        final class_2487 tag = itemStack.method_7911("pet_info");
        // A stack with no UUID gets a tooltip line marking it as empty; otherwise the owner comes
        // from the cache, not from the tag.
        if (!tag.method_10545("UUID")) {
            list.add(new class_2588("tooltip.pickablepets.empty"));
        } else {
            list.add(new class_2588("tooltip.pickablepets.owner", CachedPets.getOwner(tag.method_25926("UUID"))));
            if (PickablePets.CONFIG.ReviveAltar) list.add(new class_2588("tooltip.pickablepets.altar", CachedPets.isInAltar(tag.method_25926("UUID")) ? "§2Yes" : "§4No"));
        }
    }
}
