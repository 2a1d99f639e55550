/*
 * Sets up three pets: one left in its item, one bound to an altar and then killed, and one
 * released into the world. It then saves the server, checks that pets.dat was written, loads the
 * saved world in a new server, and reads each pet's cached state back from that file.
 */
package com.lansavik.pickablepets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lansavik.pickablepets.utils.CachedPets;

import host.GameSession;

import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class PersistenceTest extends GameTest {
    @Test
    void petsInItemOrAltarAreSavedAndReadBack() {
        class_2338 ground = new class_2338(-20, -1, 0);
        stone(ground);
        UUID inItem = uuid(pickUp(wolf(nbt -> {})));
        class_1799 altarItem = new class_1799(PPRegistry.REVIVE_ALTAR_BLOCKITEM.get());
        // The altar goes on top of the stone, at y 0.
        use(altarItem, ground, class_2350.field_11036);
        class_1799 bound = pickUp(wolf(nbt -> {}));
        // The item is used on the altar, one block above the stone, to bind the pet there.
        use(bound, ground.method_10093(class_2350.field_11036), class_2350.field_11036);
        // Used on a side face of the stone, the item releases the bound pet so that it can be
        // killed.
        use(bound, ground, class_2350.field_11035);
        inWorld(uuid(bound)).get(0).method_5650(class_1297.class_5529.field_26998);
        class_1799 released = pickUp(wolf(nbt -> {}));
        // This pet is released for good and never bound, so it should not stay in the cache.
        use(released, ground, class_2350.field_11043);

        client.getServer().save();
        assertTrue(Files.isRegularFile(GameSession.GAME_DIR.resolve("saves/world/data/pets.dat")));
        // Loading the saved world in a new server fills the cache from the saved data.
        new MinecraftServer(GameSession.GAME_DIR.resolve("saves/world")).loadWorld();

        // The pet left in its item reads back as in an item, not in an altar, alive, and owned by
        // Player.
        assertEquals(List.of(true, false, true, "Player"), List.of(CachedPets.isInItem(inItem), CachedPets.isInAltar(inItem), CachedPets.isPetAlive(inItem), CachedPets.getOwner(inItem)));
        UUID inAltar = uuid(bound);
        assertEquals(List.of(false, true, false, "Player"), List.of(CachedPets.isInItem(inAltar), CachedPets.isInAltar(inAltar), CachedPets.isPetAlive(inAltar), CachedPets.getOwner(inAltar)));
        // The released pet is no longer cached, so it also reads as not alive.
        assertNull(CachedPets.getPet(uuid(released)));
        assertFalse(CachedPets.isPetAlive(uuid(released)));
    }
}
