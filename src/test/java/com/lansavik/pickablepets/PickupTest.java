/*
 * Covers picking pets up with the key and using the item that results. A pickup is a key press, a
 * client tick that sends it and a server tick that handles it. After that, the tests inspect the
 * world, the player's levels, messages and inventory, and the pet cache. Refusals come in two
 * kinds: those that tell the player why, and those that change nothing and say nothing. Later
 * tests release a pet from its item, read the item's name and tooltip, and pick up a horse.
 */
package com.lansavik.pickablepets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lansavik.pickablepets.utils.CachedPets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1496;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_6025;

import org.junit.jupiter.api.Test;

class PickupTest extends GameTest {
    @Test
    void ownerPicksUpPetIntoItem() {
        // The cost of 3 is taken from the 30 levels that reset gives, leaving 27.
        PickablePets.CONFIG.PickupCost = 3;
        class_1321 wolf = wolf(nbt -> {});
        // Only the client tick runs here, so the pet stays until a server tick handles the key.
        sendPickup(wolf);
        assertEquals(List.of(wolf), inWorld(wolf.method_5667()));
        class_2487 petInfo = pickUp(wolf).method_7911("pet_info");
        assertTrue(inWorld(wolf.method_5667()).isEmpty());
        assertEquals(wolf.method_5667(), petInfo.method_25926("UUID"));
        assertEquals(player.method_5667(), petInfo.method_25926("Owner"));
        assertEquals("minecraft:wolf", petInfo.method_10558("pet_type"));
        assertEquals(1, petInfo.method_10550("VERSION"));
        assertEquals(27, player.field_7520);
        assertTrue(CachedPets.isInItem(wolf.method_5667()));
    }

    @Test
    void refusalsLeavePetAndSayWhy() throws IllegalAccessException {
        // Each message is paired with a setup meant to trigger only that refusal. The setup runs
        // on the wolf's NBT before it spawns, though some setups change the config or the player
        // instead. For example, PickupDistance 0.5 is shorter than the distance to a wolf spawned
        // at x 1.
        Map<String, Consumer<class_2487>> cases = Map.of(
                "This pet can't be picked up", nbt -> PickablePets.CONFIG.BlacklistedPets = List.of("minecraft:wolf"),
                "Only adult pets can be picked up", nbt -> { nbt.method_10569("Age", -1); PickablePets.CONFIG.OnlyAdults = true; },
                "This pet is sleeping", nbt -> { nbt.method_10569("SleepingX", 1); nbt.method_10569("SleepingY", 0); nbt.method_10569("SleepingZ", 0); },
                "This pet is too far away", nbt -> PickablePets.CONFIG.PickupDistance = 0.5,
                "Not enough experience levels", nbt -> player.field_7520 = 0,
                "This pet is dead", nbt -> nbt.putFloat("Health", 0));
        for (Map.Entry<String, Consumer<class_2487>> refusal : cases.entrySet()) {
            // Setups change the config and levels, so each case starts from a fresh reset.
            reset();
            class_1321 wolf = wolf(refusal.getValue());
            pressPickup(wolf);
            assertEquals(List.of(wolf), inWorld(wolf.method_5667()), refusal.getKey());
            // Exactly one message, the one that explains this refusal.
            assertEquals(List.of(refusal.getKey()), player.messages.stream().map(class_2561::getString).toList());
        }
    }

    @Test
    void silentRefusalsLeaveEverythingAsItWas() throws IllegalAccessException {
        class_3222 other = new class_3222(world, "Other");
        world.method_8649(other);
        // The cases are a wolf owned by another player, the key shortcut turned off, and a limit
        // of one pet item while one is already held.
        List<Supplier<class_1321>> cases = List.of(
                () -> wolf(nbt -> nbt.method_25927("Owner", other.method_5667())),
                () -> { PickablePets.CONFIG.KeyShortcut = false; return wolf(nbt -> {}); },
                () -> { PickablePets.CONFIG.MaxPetsInInventory = 1; pickUp(wolf(nbt -> {})); return wolf(nbt -> {}); });
        for (Supplier<class_1321> setup : cases) {
            reset();
            class_1321 wolf = setup.get();
            // Read after setup, because the third case already paid for its first pickup.
            int levels = player.field_7520;
            pressPickup(wolf);
            assertEquals(List.of(wolf), inWorld(wolf.method_5667()));
            assertEquals(levels, player.field_7520);
            assertTrue(player.messages.isEmpty());
        }
    }

    @Test
    void fullInventoryKeepsLevels() {
        // Every slot of this inventory list holds a totem, so the pet item has nowhere to go.
        player.method_31548().field_7547.replaceAll(slot -> totem());
        class_1321 wolf = wolf(nbt -> {});
        pressPickup(wolf);
        // A pickup that fails for lack of space takes no levels.
        assertEquals(30, player.field_7520);
        assertEquals(List.of(wolf), inWorld(wolf.method_5667()));
    }

    @Test
    void petItemUsedOnBlockReleasesPet() {
        class_1321 wolf = wolf(nbt -> {});
        class_1799 item = pickUp(wolf);
        class_2338 ground = new class_2338(5, -1, 0);
        stone(ground);
        assertEquals(class_1269.field_5812, use(item, ground, class_2350.field_11036));
        // The pet appears at 5.5, 0.5, 0.5 after its item is used on top of the stone at 5, -1, 0.
        assertEquals(new class_243(5.5, 0.5, 0.5), inWorld(wolf.method_5667()).get(0).getPos());
        assertTrue(item.method_7960());
        // Releasing the pet also clears its in-item flag.
        assertFalse(CachedPets.isInItem(wolf.method_5667()));

        class_1799 unknown = new class_1799(item.method_7909());
        unknown.method_7911("pet_info").method_25927("Owner", player.method_5667());
        unknown.method_7911("pet_info").method_25927("UUID", UUID.randomUUID());
        // An item naming an owner and a UUID that the cache has never seen is refused, and so is
        // an item with no pet_info.
        assertEquals(class_1269.field_5814, use(unknown, ground, class_2350.field_11036));
        assertEquals(class_1269.field_5814, use(new class_1799(item.method_7909()), ground, class_2350.field_11036));
    }

    @Test
    void petItemShowsNameAndTooltip() {
        class_1321 named = wolf(nbt -> nbt.method_10582("CustomName", "Rex"));
        class_1799 namedItem = pickUp(named);
        class_1799 item = pickUp(wolf(nbt -> {}));
        // A custom name on the pet becomes the item's name; without one, the name is the entity
        // type's translation key.
        assertEquals("Rex", namedItem.method_7964().getString());
        assertEquals("entity.minecraft.wolf", item.method_7964().getString());
        // The in-altar line, with a section-sign formatting code before No, appears only while the
        // ReviveAltar option is on.
        assertEquals(List.of("Owner: Player", "In altar: §4No"), tooltip(item));
        PickablePets.CONFIG.ReviveAltar = false;
        assertEquals(List.of("Owner: Player"), tooltip(item));
        // A pet item without pet_info shows only Empty.
        assertEquals(List.of("Empty"), tooltip(new class_1799(item.method_7909())));
    }

    private List<String> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        // Tooltip lines are gathered with a null tooltip context.
        stack.method_7909().method_7851(stack, world, lines, null);
        return lines.stream().map(class_2561::getString).toList();
    }

    @Test
    void horseReportsItsOwnerAndCanBePickedUp() {
        class_1496 horse = class_1299.HORSE.method_5883(world);
        class_2487 nbt = new class_2487();
        nbt.method_25927("Owner", player.method_5667());
        horse.method_5651(nbt);
        world.method_8649(horse);
        // Seen through this interface, the horse reports the owner's UUID and resolves it to the
        // player object itself.
        assertEquals(player.method_5667(), ((class_6025) horse).method_6139());
        assertSame(player, ((class_6025) horse).method_35057());
        // The pickup records the horse's own entity type, not the wolf's.
        assertEquals("minecraft:horse", pickUp(horse).method_7911("pet_info").method_10558("pet_type"));
        assertTrue(inWorld(horse.method_5667()).isEmpty());
    }
}
