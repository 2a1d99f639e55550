/*
 * Holds at most one pet UUID for a revive altar block and keeps the shared CachedPets registry in
 * step with it. A pet item calls setPet, which marks the pet as bound to an altar, changes the
 * block state's ACTIVE property and pushes the new data to clients, where the renderer reads
 * getRender and getRotation. On the server, tryRevivePet spawns a copy of the cached dead pet next
 * to the altar, and removing the block releases the binding. The UUID is saved under "pet_id", and
 * that same tag is what clients receive.
 */
package com.lansavik.pickablepets.blocks.blockentities;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.blocks.ReviveAltarBlock;
import com.lansavik.pickablepets.utils.CachedPets;

import dev.architectury.extensions.BlockEntityExtension;
import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class ReviveAltarBlockEntity extends class_2586 implements BlockEntityExtension {
    /**
     * Null means the altar is empty; the getters and tryRevivePet all return null, false or
     * nothing on null.
     */
    private UUID petUUID;

    public ReviveAltarBlockEntity(class_2338 blockPos, class_2680 blockState) {
            super(PPRegistry.REVIVE_ALTAR_BLOCKENTITY.get(), blockPos, blockState);
    }

    public boolean hasPet() {
        return this.petUUID != null;
    }

    public void setPet(UUID uuid) {
        assert this.field_11863 != null;
        this.petUUID = uuid;
        CachedPets.setPetAltar(uuid, true);
        // Flag 3 updates neighbours and sends the block change to clients, so the ACTIVE state
        // shows at once.
        this.field_11863.method_8652(this.method_11016(), this.method_11010().method_28493(ReviveAltarBlock.ACTIVE), 3);
        this.markUpdated();
    }

    public class_1309 getPet() {
        if (!this.hasPet()) return null;
        return CachedPets.getPet(this.petUUID);
    }

    /**
     * The pet is found by the stored UUID, but its liveness is checked by the cached entity's own
     * method_5667 value; an empty altar or a missing cache entry gives false.
     */
    public boolean isPetAlive() {
        if (!this.hasPet()) return false;
        class_1309 pet = CachedPets.getPet(this.petUUID);
        if (pet == null) return false;
        return CachedPets.isPetAlive(pet.method_5667());
    }

    public class_1309 getRender() {
        //Clientcall
        if (!this.hasPet()) return null;
        return CachedPets.getRender(this.petUUID);
    }

    /**
     * For example, a FACING of field_11039 turns the pet 90 degrees, and any value not listed
     * falls to 0.
     */
    public float getRotation() {
        //Clientcall
        //0-360 = degs
        switch (this.method_11010().method_11654(ReviveAltarBlock.FACING)) {
            case field_11043:
                return 180f;
            case field_11039:
                return 90f;
            case field_11034:
                return -90f;
            default:
                return 0f;
        }
    }

    /**
     * Works only for a pet that is cached and not alive: it builds a fresh entity of the same
     * type, copies the old data into it, finds a free spot, spawns it and updates the cache. Each
     * failed step returns false, and the player must be a class_3222 because the failure message
     * is cast to one.
     */
    public boolean tryRevivePet(class_1657 player) {
        //Servercall
        if (!this.hasPet()) return false;
        class_1309 oldPet = CachedPets.getPet(this.petUUID);

        if (oldPet == null || CachedPets.isPetAlive(oldPet.method_5667())) {
            return false;
        }

        class_1309 pet = (class_1309) oldPet.method_5864().method_5883(this.field_11863);

        if (pet == null) return false;

        //manage tags
        class_2487 compoundTag = oldPet.method_5647(new class_2487());
        // Clearing Sitting and resetting DeathTime lets the copy start standing rather than
        // partway through its death.
        compoundTag.method_10556("Sitting", false);
        compoundTag.method_10575("DeathTime", (short)0);

        //assign tags
        oldPet.method_5651(compoundTag);
        pet.method_5878(oldPet);

        //find spawnpos
        class_2338 spawnPos = null;
        // Scans a 5x5 square at the altar's own height, x then z from -2 to 2, and takes the first
        // spot free for the pet's size, centred on the block as the spawn below is. The first spot
        // tried is altar x-2, z-2.
        for (int xOffset = -2; xOffset <= 2; xOffset++) {
            for (int zOffset = -2; zOffset <= 2; zOffset++) {
                if (this.field_11863.method_18026(pet.method_5864().method_17683(this.method_11016().method_10263() + xOffset + 0.5d, this.method_11016().method_10264(), this.method_11016().method_10260() + zOffset + 0.5d))) {
                    spawnPos = new class_2338(this.method_11016().method_10263() + xOffset, this.method_11016().method_10264(), this.method_11016().method_10260() + zOffset);
                    break;
                }
            }
            if (spawnPos != null) break;
        }

        //check for spawnpos
        if (spawnPos == null) {
            // With no free spot, only a translation key is sent over the chat channel and nothing
            // is spawned.
            class_2540 buf = new class_2540(Unpooled.buffer());
            buf.method_10814("message.pickablepets.spawn");
            NetworkManager.sendToPlayer((class_3222) player, PickablePets.CHAT_CHANNEL, buf);
            return false;
        }

        //spawn
        pet.method_33574(class_243.method_24953(spawnPos));
        if (!this.field_11863.method_8649(pet)) return false;
        pet.method_6033(pet.method_6063()); //Just making sure that the health is MAX and not the DEFAULT 20f

        // petUUID is kept, so the altar stays bound to the same pet after a revive.
        CachedPets.revivePet(this.petUUID);
        CachedPets.addPet(pet);
        this.field_11863.method_16107().method_15407();
        return true;
    }

    @Override
    public void method_11012() {
        super.method_11012();
        // Only the server releases the pet, so its item can be put into another altar once this
        // one is removed. An unloading chunk keeps the pet saved in this altar.
        if (this.field_11863 == null) return;
        if (this.field_11863.field_9236) return;
        if (!this.field_11863.method_22340(this.field_11867)) return;
        if (!this.hasPet()) return;
        CachedPets.setPetAltar(this.petUUID, false);
        this.petUUID = null;
        this.field_11863.method_16107().method_15407();
    }

    @Override
    public void method_11014(class_2487 compoundTag) {
        super.method_11014(compoundTag);
        if (compoundTag == null) return;
        // A tag without pet_id leaves petUUID untouched, so an altar saved empty stays empty.
        if (!compoundTag.method_25928("pet_id")) return;
        this.petUUID = compoundTag.method_25926("pet_id");
    }

    @Override
    public class_2487 method_11007(class_2487 compoundTag) {
        // Disk saves and the client tag both go through saveAdditional, which writes pet_id only
        // when a pet is set.
        return this.saveAdditional(compoundTag);
    }

    protected class_2487 saveAdditional(class_2487 nbt) {
        super.method_11007(nbt);
        if (this.petUUID != null) nbt.method_25927("pet_id", this.petUUID);
        return nbt;
    }

    @Override
    public @Nullable class_2622 method_16886() {
        // Clients receive the same tag that method_16887 builds.
        return new class_2622(this.field_11867, 0x7F, this.method_16887());
    }

    @Override
    public class_2487 method_16887() {
        class_2487 tag = new class_2487();
        saveAdditional(tag);
        return tag;
    }

    /**
     * Marks the entity dirty so it gets saved, and fires a block update whose old and new states
     * are the same so that clients refresh. On the server it also runs syncData, which goes
     * through saveClientData and loadClientData below.
     */
    private void markUpdated() {
        this.method_5431();
        this.method_10997().method_8413(this.method_11016(), this.method_11010(), this.method_11010(), 3);
        assert(this.field_11863 != null);
        if (this.field_11863.field_9236) return;
        this.syncData();
        this.field_11863.method_16107().method_15407();
    }

    @Override
    public void loadClientData(class_2680 blockState, class_2487 tag) {
        // The client gets petUUID through the same load path used for saved data.
        this.method_11014(tag);
    }

    @Override
    public class_2487 saveClientData(class_2487 tag) {
        return method_11007(tag);
    }
}
