/*
 * Keeps a static UUID-keyed map of PetInfo records for each pet's entity, owner name and alive,
 * in-item and in-altar flags. Entries come from addPet with a live entity or addOldPet with an
 * older-format tag. The setters, killPet and revivePet then change the flags, and save writes the
 * records to pets.dat. save also drops every record that is neither in an item nor in an altar.
 * addOldPet creates entities in overworldLevel, which only load sets.
 */
package com.lansavik.pickablepets.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2507;
import net.minecraft.class_2520;
import net.minecraft.class_6025;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

/**
 * Static server-wide registry of pets keyed by entity UUID; every lookup on an unknown UUID
 * returns null, "", or false instead of throwing. Every access holds the class lock, since the
 * client thread reads it while the server thread changes it.
 */
public class CachedPets {
    /**
     * Returns the stored entity itself; getRender returns the posed copy for drawing.
     */
    public static synchronized class_1309 getPet(UUID petUUID) {
        if (pets.containsKey(petUUID))
            return pets.get(petUUID).getPetEntity();
        return null;
    }

    public static synchronized class_1309 getRender(UUID petUUID) {
        if (pets.containsKey(petUUID))
            return pets.get(petUUID).getRender();
        return null;
    }

    public static synchronized String getOwner(UUID petUUID) {
        if (pets.containsKey(petUUID))
            return pets.get(petUUID).getOwner();
        return "";
    }

    // Ez a függvény input-ba egy OLD verziójú pet infót vár
    public static synchronized void addOldPet(@Nullable class_2487 petInfo) {
        // The entity is rebuilt from the tag's pet_type id. The method prints a message and
        // returns when the id is unknown, creation gives null, or the entity is not a class_6025.
        Optional<class_1299<?>> type = class_1299.method_5898(petInfo.method_10558("pet_type"));
        if (type.isEmpty()) {
            System.out.println("FAILED GETTING TYPE");
            return;
        }

        class_1309 pet = (class_1309) type.get().method_5883(overworldLevel);
        if (pet == null) {
            System.out.println("FAILED CREATING ENTITY");
            return;
        }

        if (!(pet instanceof class_6025)) {
            System.out.println("NOT TAMABLE ENTITY");
            return;
        }

        pet.method_5651(petInfo);

        // The key is the entity's method_5667 after the tag has been applied. For a known UUID the
        // record keeps its flags and only swaps its entity. A new record takes owner_name from the
        // tag rather than from the entity.
        if (pets.containsKey(pet.method_5667()))
            pets.get(pet.method_5667()).updateEntity(pet);
        else
            pets.put(pet.method_5667(), new PetInfo(pet, petInfo.method_10558("owner_name")));
    }

    // Ez a függvény input-ba egy aktuális verziójú petInfo-hoz tartozó entity instance-t vár
    public static synchronized void addPet(class_1309 livingEntity) {
        // A known UUID keeps its flags and only swaps the entity. A new record reads its owner
        // name through the entity's owner.
        if (pets.containsKey(livingEntity.method_5667()))
            pets.get(livingEntity.method_5667()).updateEntity(livingEntity);
        else
            pets.put(livingEntity.method_5667(), new PetInfo(livingEntity));
    }

    /**
     * Unknown UUIDs are ignored here and in the other setters, so flags can only change after
     * addPet or addOldPet has created the record.
     */
    public static synchronized void setPetAltar(UUID petUUID, boolean inAltar) {
        if (!pets.containsKey(petUUID))
            return;

        pets.get(petUUID).setInAltar(inAltar);
    }

    public static synchronized boolean isInAltar(UUID petUUID) {
        if (!pets.containsKey(petUUID))
            return false;
        return pets.get(petUUID).isInAltar();
    }

    public static synchronized void setPetItem(UUID petUUID, boolean inItem) {
        if (!pets.containsKey(petUUID))
            return;

        pets.get(petUUID).setInItem(inItem);
    }

    public static synchronized boolean isInItem(UUID petUUID) {
        if (!pets.containsKey(petUUID))
            return false;
        return pets.get(petUUID).isInItem();
    }

    public static synchronized void killPet(UUID petUUID) {
        if (!pets.containsKey(petUUID))
            return;

        pets.get(petUUID).markDead();
    }

    public static synchronized void revivePet(UUID petUUID) {
        if (!pets.containsKey(petUUID))
            return;

        pets.get(petUUID).revive();
    }

    public static synchronized boolean isPetAlive(UUID petUUID) {
        if (!pets.containsKey(petUUID))
            return false;

        return pets.get(petUUID).isAlive();
    }

    /**
     * Writes {pets: [{Key, Value}, ...]}, where Value is PetInfo.save's output. Only records with
     * the item or altar flag set are written and kept; one with both flags false is forgotten
     * after this call.
     */
    public static synchronized void save(Path path) {
        class_2499 listTag = new class_2499();
        // Csak azokat az entry-ket mentjük el és tartjuk meg, amelyek itemben vagy oltárban vannak.
        TreeMap<UUID, PetInfo> container = new TreeMap<>();

        for (Map.Entry<UUID, PetInfo> entry : pets.entrySet()) {
            if (entry.getValue().isInItem() || entry.getValue().isInAltar()) {
                class_2487 compoundTag = new class_2487();

                compoundTag.method_25927("Key", entry.getKey());
                compoundTag.method_10566("Value", entry.getValue().save(new class_2487()));

                listTag.add(compoundTag);

                container.put(entry.getKey(), entry.getValue());
            }
        }

        // The filtered copy replaces the map only after the loop, so nothing is removed from pets
        // while its entry set is iterated.
        pets.clear();
        pets.putAll(container);

        class_2487 globalTag = new class_2487();
        globalTag.method_10566("pets", listTag);

        if (!path.toFile().exists())
            path.toFile().mkdirs();

        File file = new File(path.toFile(), "pets.dat");
        try {
            class_2507.method_30614(globalTag, file);
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * overworldLevel is set before the file check, so it is available even when no pets.dat
     * exists. The current map is cleared only after a readable tag with a pets key is found.
     */
    public static synchronized void load(Path path, MinecraftServer server) {
        overworldLevel = server.method_30002();

        File file = new File(path.toFile(), "pets.dat");
        if (!file.exists())
            return;

        class_2487 globalTag = null;
        try {
            globalTag = class_2507.method_30613(file);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        if (globalTag == null)
            return;

        if (!globalTag.method_10545("pets"))
            return;

        pets.clear();
        class_2499 tags = globalTag.method_10554("pets", 10);

        for (class_2520 tag : tags)
        {
            if (!(tag instanceof class_2487))
                continue;

            class_2487 compoundTag = (class_2487) tag;

            class_2487 value = compoundTag.method_10562("Value");
            UUID key = compoundTag.method_25926("Key");

            // The Key from the tag is the map key. If PetInfo.load returns early, a record with a
            // null entity and false flags is still stored.
            PetInfo petInfo = new PetInfo();
            petInfo.load(key, value, server);
            pets.put(key, petInfo);
        }
    }

    /**
     * Because this is a TreeMap, iteration, and so the order in pets.dat, follows UUID ordering.
     */
    private static final TreeMap<UUID, PetInfo> pets = new TreeMap<>();
    private static class_1937 overworldLevel;
}
