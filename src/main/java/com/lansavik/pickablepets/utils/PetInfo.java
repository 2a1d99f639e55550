/*
 * Holds one pet's record: its entity, owner name, the three state flags and two posed copies of
 * the entity used only for drawing. The constructors that take an entity build the copies at once.
 * The no-argument constructor leaves everything empty until load restores the entity from a tag
 * written by save and then builds the copies. getRender picks a copy by the alive flag, and
 * updateEntity replaces only the entity.
 */
package com.lansavik.pickablepets.utils;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_6025;
import net.minecraft.server.MinecraftServer;

public class PetInfo {
    // PetInfo - Ez a class egybe foglalja a Pet-hez tartozó dolgokat:
    // az entity-t, a render snapshotokat és az állapotát.

    private class_1309 petEntity;
    /**
     * These copies are set up with field_6213 at 0 and at 20. Helper.renderPet adds a -90 degree
     * rotation when the value is exactly 20.
     */
    private class_1309 alivePetSnapshot;
    private class_1309 deadPetSnapshot;
    private boolean inAltar;
    private boolean inItem;
    private boolean isAlive;
    private String ownerName;

    public PetInfo(class_1309 pet)
    {
        this.petEntity = pet;
        this.inAltar = false;
        this.inItem = false;
        this.isAlive = true;
        // The entity must be a class_6025 with a non-null method_35057. The owner's method_5476
        // text is stored once as a string.
        this.ownerName = ((class_6025) pet).method_35057().method_5476().getString();

        this.setupSnapshots();
    }

    public PetInfo(class_1309 pet, String owner)
    {
        this.petEntity = pet;
        this.inAltar = false;
        this.inItem = false;
        this.isAlive = true;
        this.ownerName = owner;

        this.setupSnapshots();
    }

    /**
     * The entity stays null and every flag false, so getRender returns null until load succeeds.
     */
    public PetInfo() {}

    public void setInAltar(boolean inAltar) {
        this.inAltar = inAltar;
    }

    public boolean isInAltar() {
        return inAltar;
    }

    public void setInItem(boolean inItem) {
        this.inItem = inItem;
    }

    public boolean isInItem() {
        return inItem;
    }

    public class_1309 getPetEntity() { return petEntity; }

    // rendereléshez nem a normál instance-t, hanem az állapotnak megfelelő élő vagy halott snapshotot adjuk vissza
    public class_1309 getRender() {
        return this.isAlive ? alivePetSnapshot : deadPetSnapshot;
    }

    public String getOwner() { return ownerName; }

    /**
     * The render copies still show the instance they were made from.
     */
    public void updateEntity(class_1309 updatedInstance) {
        this.petEntity = updatedInstance;
    }

    public void markDead() {
        this.isAlive = false;
    }

    public void revive() {
        this.isAlive = true;
    }

    public boolean isAlive() {
        return this.isAlive;
    }

    /**
     * Without an entity the tag comes back unchanged, so CachedPets writes an empty Value for that
     * record. Otherwise the entity's data is written first and the pp_ keys are added beside it
     * for load to read.
     */
    public class_2487 save(class_2487 worldSave) {
        if (this.petEntity != null) {
            worldSave = this.petEntity.method_5647(worldSave);
            worldSave.method_10582("pp_type", class_1299.method_5890(this.petEntity.method_5864()).toString());
            worldSave.method_10556("pp_altar", this.inAltar);
            worldSave.method_10556("pp_item", this.inItem);
            worldSave.method_10556("pp_alive", this.isAlive);
            worldSave.method_10582("pp_owner", this.ownerName);
        }

        return worldSave;
    }

    public void load(UUID entityID, class_2487 worldSave, MinecraftServer server) {
        // A missing pp_type, an unknown type id or a null entity returns early and leaves the
        // flags false.
        if (!worldSave.method_10545("pp_type"))
            return;

        Optional<class_1299<?>> type = class_1299.method_5898(worldSave.method_10558("pp_type"));
        if (type.isEmpty())
            return;

        petEntity = (class_1309) type.get().method_5883(server.method_30002());
        if (petEntity == null)
            return;

        petEntity.method_5651(worldSave);
        // This runs after method_5651, so the UUID passed in from the map key overrides whatever
        // the tag held.
        petEntity.method_5826(entityID);

        // A missing key reads as false; for example, a record saved without pp_alive loads as
        // dead.
        this.inAltar    = (worldSave.method_10545("pp_altar") && worldSave.method_10577("pp_altar"));
        this.inItem     = (worldSave.method_10545("pp_item") && worldSave.method_10577("pp_item"));
        this.isAlive    = (worldSave.method_10545("pp_alive") && worldSave.method_10577("pp_alive"));
        this.ownerName = (worldSave.method_10545("pp_owner") ? worldSave.method_10558("pp_owner") : "");

        this.setupSnapshots();

        petEntity.field_6002.method_16107().method_15407();
    }

    /**
     * Each copy is a fresh entity of the pet's type in the pet's level. It gets the pet's data
     * through method_5878, then a random UUID so it never shares the pet's identity, then zeroed
     * rotations and other listed fields for a fixed pose. If creation gives null, that copy stays
     * null.
     */
    private void setupSnapshots() {
        alivePetSnapshot = (class_1309) petEntity.method_5864().method_5883(petEntity.field_6002);

        if (alivePetSnapshot != null) {
            alivePetSnapshot.method_5878(petEntity);
            alivePetSnapshot.method_5826(UUID.randomUUID());
            alivePetSnapshot.field_6283 = 0F;                // body rotation
            alivePetSnapshot.field_6220 = 0F;                // body rotation old
            alivePetSnapshot.field_5982 = 0F;
            alivePetSnapshot.field_6004 = 0F;

            // default yaw és pitch
            alivePetSnapshot.method_36456(0F);
            alivePetSnapshot.method_36457(0F);

            alivePetSnapshot.field_6241 = 0F;                // head rotation
            alivePetSnapshot.field_6259 = 0F;                // head rotation old

            alivePetSnapshot.field_6213 = 0;                 // We indicate the death status of the entity to 0
            alivePetSnapshot.field_6211 = 0F;
            alivePetSnapshot.method_6125(0F);

            alivePetSnapshot.field_6249 = 0F;
            alivePetSnapshot.field_6014 = 0D;
            alivePetSnapshot.field_5969 = 0D;
            alivePetSnapshot.field_6251 = 0F;

            this.petEntity.field_6002.method_16107().method_15407();
        }


        // The dead copy is built the same way as the alive one except for field_6213.
        deadPetSnapshot = (class_1309) petEntity.method_5864().method_5883(petEntity.field_6002);

        if (deadPetSnapshot != null) {
            deadPetSnapshot.method_5878(petEntity);
            deadPetSnapshot.method_5826(UUID.randomUUID());
            deadPetSnapshot.field_6283 = 0F;                // body rotation
            deadPetSnapshot.field_6220 = 0F;                // body rotation old
            deadPetSnapshot.field_5982 = 0F;
            deadPetSnapshot.field_6004 = 0F;

            // default yaw és pitch
            deadPetSnapshot.method_36456(0F);
            deadPetSnapshot.method_36457(0F);

            deadPetSnapshot.field_6241 = 0F;                // head rotation
            deadPetSnapshot.field_6259 = 0F;                // head rotation old

            deadPetSnapshot.field_6213 = 20;                // We indicate the death status of the entity to 20
            deadPetSnapshot.field_6211 = 0F;
            deadPetSnapshot.method_6125(0F);

            deadPetSnapshot.field_6249 = 0F;
            deadPetSnapshot.field_6014 = 0D;
            deadPetSnapshot.field_5969 = 0D;
            deadPetSnapshot.field_6251 = 0F;

            this.petEntity.field_6002.method_16107().method_15407();
        }
    }
}
