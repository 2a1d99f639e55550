/*
 * Drives the revive altar end to end through GameTest's helpers. An altar is placed on stone, a
 * picked-up wolf's item is used on it to bind the pet, and the pet is then released and killed so
 * that the altar can revive it. Each test puts its altar at its own x (10 to 70, and 1000 for the
 * unloaded chunk). Assertions read the server block state and pet cache, and the client world's
 * particles, messages, pick-block item and renderer transforms.
 */
package com.lansavik.pickablepets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lansavik.pickablepets.blocks.ReviveAltarBlock;
import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarBlockEntity;
import com.lansavik.pickablepets.utils.CachedPets;

import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.class_1158;
import net.minecraft.class_1160;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_827;
import net.minecraft.class_898;

import org.junit.jupiter.api.Test;

class AltarTest extends GameTest {
    /**
     * Particles, pick-block and rendering are checked in the client's world, while placing and
     * using happen in the server world.
     */
    private final class_1937 clientWorld = client.field_1687;

    /** The altar's block item used on the top of stone below pos, by a player looking west. */
    private class_2338 placeAltar(class_2338 pos) {
        stone(pos.method_10093(class_2350.field_11033));
        // Yaw 90 is the facing the first test expects the placed altar to turn toward.
        player.method_36456(90);
        // The block item is used on the top face of the stone, so the altar lands at pos itself.
        use(new class_1799(PPRegistry.REVIVE_ALTAR_BLOCKITEM.get()), pos.method_10093(class_2350.field_11033), class_2350.field_11036);
        return pos;
    }

    /** A pet picked up and its item used on the altar; returns the item. */
    private class_1799 bindPet(class_2338 altar) {
        class_1799 item = pickUp(wolf(nbt -> {}));
        // Binding must return this exact result; the first test shows that a refused bind gives a
        // different one.
        assertEquals(class_1269.field_21466, use(item, altar, class_2350.field_11036));
        return item;
    }

    /** The bound pet released from its item on the stone below the altar, and killed. */
    private void killBoundPet(class_2338 altar, class_1799 item) {
        // Used on a side face of the stone under the altar, the item releases the pet there. It is
        // then found by UUID and removed with the reason that MixinTest shows marks a pet dead.
        use(item, altar.method_10093(class_2350.field_11033), class_2350.field_11035);
        inWorld(uuid(item)).get(0).method_5650(class_1297.class_5529.field_26998);
    }

    @Test
    void placedAltarFacesPlayerAndBindsOnePet() {
        class_2338 altar = placeAltar(new class_2338(10, 0, 0));
        class_2680 state = world.method_8320(altar);
        // The altar must face this way when it is placed while the player has yaw 90.
        assertEquals(class_2350.field_11034, state.method_11654(ReviveAltarBlock.FACING));
        class_1799 item = bindPet(altar);
        assertTrue(world.method_8320(altar).method_11654(ReviveAltarBlock.ACTIVE));
        // An active altar gives light level 7.
        assertEquals(7, world.method_8320(altar).getLuminance());
        assertTrue(CachedPets.isInAltar(uuid(item)));

        class_2338 second = placeAltar(new class_2338(10, 0, 4));
        // The already-bound item is refused at a second altar, and a fresh pet is refused at the
        // filled first altar.
        assertEquals(class_1269.field_5814, use(item, second, class_2350.field_11036));
        assertEquals(class_1269.field_5814, use(pickUp(wolf(nbt -> {})), altar, class_2350.field_11036));
        // Neither refused bind may leave a pet in the second altar's block entity.
        assertFalse(((ReviveAltarBlockEntity) world.method_8321(second)).hasPet());
    }

    @Test
    void clientAltarGivesOffParticlesForDeadPet() {
        class_2338 altar = placeAltar(new class_2338(20, 0, 0));
        class_1799 item = bindPet(altar);
        // Cleared so that only what the next display call adds is counted.
        clientWorld.particles.clear();
        // The block's display call, seeded with 1, adds no particles while the bound pet lives.
        clientWorld.method_8320(altar).method_26204().method_9496(clientWorld.method_8320(altar), clientWorld, altar, new Random(1));
        assertTrue(clientWorld.particles.isEmpty());
        killBoundPet(altar, item);
        clientWorld.method_8320(altar).method_26204().method_9496(clientWorld.method_8320(altar), clientWorld, altar, new Random(1));
        // Once the pet is dead, the same seeded call adds five particles of one type.
        assertEquals(List.of(class_2398.field_23190, class_2398.field_23190, class_2398.field_23190, class_2398.field_23190, class_2398.field_23190), clientWorld.particles);
    }

    @Test
    void reviveItemBringsDeadPetBackOnce() {
        class_2338 altar = placeAltar(new class_2338(30, 0, 0));
        class_1799 item = bindPet(altar);
        UUID pet = uuid(item);
        killBoundPet(altar, item);
        class_1799 totem = totem();
        // The block itself handles the totem, so this result comes from the altar and not from the
        // item.
        assertEquals(class_1269.field_5812, use(totem, altar, class_2350.field_11036));
        class_1309 revived = (class_1309) inWorld(pet).get(0);
        // The altar sits at x 30, z 0, so its centre is 30.5, 0.5; the pet must appear within 2
        // blocks of that on both axes.
        assertTrue(Math.abs(revived.getPos().x() - 30.5) <= 2 && Math.abs(revived.getPos().z() - 0.5) <= 2);
        assertEquals(20, revived.getHealth());
        assertTrue(CachedPets.isPetAlive(pet));
        // The single totem is used up by the revival.
        assertTrue(totem.method_7960());

        class_1799 another = totem();
        // With the pet alive, neither the block nor the totem acts, and the stack keeps its one
        // item.
        assertEquals(class_1269.field_5811, use(another, altar, class_2350.field_11036));
        assertEquals(1, another.getCount());
    }

    @Test
    void walledInAltarRefusesAndClientIsTold() {
        class_2338 altar = placeAltar(new class_2338(40, 0, 0));
        killBoundPet(altar, bindPet(altar));
        // Stone fills all 24 spots of the 5 by 5 square at altar level except the altar's own,
        // leaving no free position within 2 blocks.
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++)
                if (x != 0 || z != 0) stone(new class_2338(40 + x, 0, z));
        // Cleared so that the check below sees only the message caused by this use.
        client.field_1724.messages.clear();
        // Revival is refused with no action, and the client receives exactly this one message.
        assertEquals(class_1269.field_5811, use(totem(), altar, class_2350.field_11036));
        assertEquals(List.of("No free space around the altar to revive the pet"), client.field_1724.messages.stream().map(class_2561::getString).toList());
    }

    @Test
    void sneakingPickBlockGivesItemForLivingPet() {
        class_2338 altar = placeAltar(new class_2338(50, 0, 0));
        UUID pet = uuid(bindPet(altar));
        // Sneaking is set only for the pick-block call and then cleared, because every test shares
        // the same client player.
        client.field_1724.setSneaking(true);
        class_1799 stack = clientWorld.method_8320(altar).method_26204().method_9574(clientWorld, altar, clientWorld.method_8320(altar));
        client.field_1724.setSneaking(false);
        assertSame(PPRegistry.PET_ITEM.get(), stack.method_7909());
        // The item built on the client carries the bound pet's UUID inside pet_info.
        assertEquals(pet, stack.method_7911("pet_info").method_25926("UUID"));
    }

    @Test
    void removedAltarFreesPetAndBlockTurns() {
        class_2338 altar = placeAltar(new class_2338(60, 0, 0));
        UUID pet = uuid(bindPet(altar));
        // Replacing the altar with air, flag 3, must release its pet from the cache.
        world.method_8652(altar, class_2246.AIR.method_9564(), 3);
        assertFalse(CachedPets.isInAltar(pet));
        class_2338 unloaded = placeAltar(new class_2338(1000, 0, 0));
        UUID kept = uuid(bindPet(unloaded));
        // Unloading the chunk, unlike removing the block, must keep the pet recorded as being in
        // the altar.
        world.unloadChunk(unloaded);
        assertTrue(CachedPets.isInAltar(kept));

        class_2680 north = PPRegistry.REVIVE_ALTAR.get().method_9564();
        // Turned by this rotation, the default state gets the same facing that placement gave in
        // the first test; the mirror below gives another.
        assertEquals(class_2350.field_11034, north.method_26186(class_2470.field_11463).method_11654(ReviveAltarBlock.FACING));
        assertEquals(class_2350.field_11035, north.method_26204().method_9569(north, class_2415.field_11300).method_11654(ReviveAltarBlock.FACING));
    }

    @Test
    @SuppressWarnings("unchecked")
    void rendererDrawsPetTurnedByFacingAndDeadOnItsSide() {
        class_2338 altar = placeAltar(new class_2338(70, 0, 0));
        class_1799 item = bindPet(altar);
        UUID pet = uuid(item);
        class_2586 blockEntity = clientWorld.method_8321(altar);
        // The registered factory is called with a null context to build the altar's renderer.
        class_827<class_2586> renderer = (class_827<class_2586>) BlockEntityRendererRegistry.RENDERERS.get(blockEntity.getType()).create(null);
        class_898 dispatcher = client.method_1561();
        // Renders at partial tick 0 with a fresh matrix stack, null buffers and light 0; the
        // dispatcher records each entity draw.
        renderer.method_3569(blockEntity, 0, new class_4587(), null, 0, 0);
        class_898.Drawn alive = dispatcher.drawn.get(dispatcher.drawn.size() - 1);
        // The pet is scaled so that its height becomes 0.55 blocks; a pet 1.1 high, for example,
        // gets a scale of 0.5.
        float scale = 0.55F / alive.entity().method_17682();
        assertSame(CachedPets.getRender(pet), alive.entity());
        // While alive, the pet is turned -90 degrees about one axis and scaled, but gets no -90
        // turn about the second axis.
        assertTrue(alive.transforms().containsAll(List.of(new class_1158(class_1160.field_20704, -90), new class_1160(scale, scale, scale))));
        assertFalse(alive.transforms().contains(new class_1158(class_1160.field_20706, -90)));

        killBoundPet(altar, item);
        renderer.method_3569(blockEntity, 0, new class_4587(), null, 0, 0);
        // Once the pet is dead, the -90 turn about the second axis appears, which lays it on its
        // side.
        assertTrue(dispatcher.drawn.get(dispatcher.drawn.size() - 1).transforms().contains(new class_1158(class_1160.field_20706, -90)));
    }
}
