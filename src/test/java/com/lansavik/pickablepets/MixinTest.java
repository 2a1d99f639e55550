/*
 * Checks behaviour that the mod adds to game classes. It covers how an entity's removal reason
 * sets its cached alive flag, and how reading a pet item from NBT in the older layout caches its
 * owner and stamps VERSION 1. It also covers how the built-in item renderer draws a pet item as
 * its entity and not through the vanilla path. Pets come from a real pickup and release through
 * GameTest, or from hand-built NBT.
 */
package com.lansavik.pickablepets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lansavik.pickablepets.utils.CachedPets;

import java.util.UUID;

import net.minecraft.class_1160;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_4587;
import net.minecraft.class_756;
import net.minecraft.class_809;
import net.minecraft.class_898;

import org.junit.jupiter.api.Test;

class MixinTest extends GameTest {
    /** A picked-up pet released again, so that it is cached and back in the world. */
    private class_1297 releasedPet() {
        class_1321 wolf = wolf(nbt -> {});
        // The pet is released on top of this stone, at y 0.
        class_2338 ground = new class_2338(-5, -1, 0);
        stone(ground);
        use(pickUp(wolf), ground, class_2350.field_11036);
        // After release the pet is found again by UUID, not through the wolf object that was
        // picked up.
        return inWorld(wolf.method_5667()).get(0);
    }

    @Test
    void killedPetIsDeadAndDiscardedPetLives() {
        class_1297 killed = releasedPet();
        // This removal reason must mark the cached pet as dead.
        killed.method_5650(class_1297.class_5529.field_26998);
        assertFalse(CachedPets.isPetAlive(killed.method_5667()));
        class_1297 discarded = releasedPet();
        // This other reason must leave the cached pet alive.
        discarded.method_5650(class_1297.class_5529.field_26999);
        assertTrue(CachedPets.isPetAlive(discarded.method_5667()));
    }

    /**
     * Builds the saved form of one pet item: id, Count 1, and pet_info under tag.
     */
    private static class_2487 itemNbt(class_2487 petInfo) {
        class_2487 tag = new class_2487();
        tag.method_10566("pet_info", petInfo);
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", "pickablepets:pet");
        nbt.method_10569("Count", 1);
        nbt.method_10566("tag", tag);
        return nbt;
    }

    @Test
    void oldPetItemReadFromNbtIsCached() {
        class_1321 wolf = class_1299.WOLF.method_5883(world);
        // pet_info starts as the wolf's own saved data, with pet_type and owner_name added and no
        // VERSION, which is the older layout.
        class_2487 petInfo = wolf.method_5647(new class_2487());
        petInfo.method_25927("Owner", player.method_5667());
        petInfo.method_10582("pet_type", "minecraft:wolf");
        petInfo.method_10582("owner_name", "Old Owner");
        // Reading this stack must cache the owner name and write VERSION 1 into its pet_info.
        class_1799 stack = class_1799.method_7915(itemNbt(petInfo));
        assertEquals("Old Owner", CachedPets.getOwner(wolf.method_5667()));
        assertEquals(1, stack.method_7911("pet_info").method_10550("VERSION"));

        // the same compound is now at VERSION 1
        petInfo.method_25927("UUID", UUID.randomUUID());
        // The compound already holds VERSION 1, so this read must not cache the new UUID.
        class_1799.method_7915(itemNbt(petInfo));
        assertNull(CachedPets.getPet(petInfo.method_25926("UUID")));
    }

    @Test
    void petItemIsDrawnAsItsPet() {
        class_1321 wolf = wolf(nbt -> {});
        class_1799 item = pickUp(wolf);
        class_756 renderer = client.builtinModelItemRenderer;
        // The vanilla renderer's count before the call, used to prove that the pet item bypasses
        // it.
        int vanillaBefore = renderer.drawn.size();
        class_898 dispatcher = client.method_1561();
        renderer.method_3166(item, class_809.class_811.GUI, new class_4587(), null, 0, 0);
        class_898.Drawn drawn = dispatcher.drawn.get(dispatcher.drawn.size() - 1);
        // The pet is scaled to a height of 0.85 blocks, larger than the 0.55 the altar uses.
        float scale = 0.85F / wolf.method_17682();
        assertSame(CachedPets.getRender(wolf.method_5667()), drawn.entity());
        assertTrue(drawn.transforms().contains(new class_1160(scale, scale, scale)));
        // The vanilla path recorded nothing for the pet item.
        assertEquals(vanillaBefore, renderer.drawn.size());

        int drawnBefore = dispatcher.drawn.size();
        class_1799 other = totem();
        renderer.method_3166(other, class_809.class_811.GUI, new class_4587(), null, 0, 0);
        // A non-pet item still goes through the vanilla path.
        assertSame(other, renderer.drawn.get(renderer.drawn.size() - 1));
        renderer.method_3166(new class_1799(item.method_7909()), class_809.class_811.GUI, new class_4587(), null, 0, 0);
        // A pet item with no pet_info draws no entity.
        assertEquals(drawnBefore, dispatcher.drawn.size());
    }
}
