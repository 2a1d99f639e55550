/*
 * Declares the mod's blocks, block entity and items as deferred entries in three registers keyed
 * by PickablePets.MOD_ID, then pushes them through register(). Each static field is built at class
 * initialisation by a private create helper, which only queues a supplier; the object itself is
 * made later, when its register resolves it. The altar block, its block entity and its block item
 * exist only while CONFIG.ReviveAltar is on and are null otherwise, so callers must test that flag
 * before calling get().
 */
package com.lansavik.pickablepets;

import com.lansavik.pickablepets.blocks.ReviveAltarBlock;
import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarBlockEntity;
import com.lansavik.pickablepets.items.PetItem;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_3614;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

public class PPRegistry
{
    public static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create(PickablePets.MOD_ID, class_2378.field_25105);
    public static final DeferredRegister<class_2591<?>> BLOCK_ENTITIES = DeferredRegister.create(PickablePets.MOD_ID, class_2378.field_25073);
    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(PickablePets.MOD_ID, class_2378.field_25108);

    public static final RegistrySupplier<class_2248> REVIVE_ALTAR = PickablePets.CONFIG.ReviveAltar ? createBlock("altar", () -> new ReviveAltarBlock(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_16009).method_29292().method_9629(1.0F, 1200.0F).method_9631(ReviveAltarBlock::getActiveState).method_22488())) : null;

    /**
     * The id "altar" is reused here, but each register is separate, so it does not clash with the
     * block or item of the same name.
     */
    public static final RegistrySupplier<class_2591<ReviveAltarBlockEntity>> REVIVE_ALTAR_BLOCKENTITY =
            PickablePets.CONFIG.ReviveAltar ? createBlockEntity("altar", () -> class_2591.class_2592.method_20528(ReviveAltarBlockEntity::new, REVIVE_ALTAR.get()).method_11034(null)) : null;

    /**
     * The pet item ignores the config, so PET_ITEM is never null.
     */
    public static final RegistrySupplier<class_1792> PET_ITEM = createItem("pet", () -> new PetItem(new class_1792.class_1793().method_7889(1)));
    public static final RegistrySupplier<class_1792> REVIVE_ALTAR_BLOCKITEM = PickablePets.CONFIG.ReviveAltar ? createItem("altar", () -> new class_1747(REVIVE_ALTAR.get(), new class_1792.class_1793().method_7892(class_1761.field_7928))) : null;

    public static void register()
    {
        // Blocks go first because the block-entity and block-item suppliers call
        // REVIVE_ALTAR.get() when they run.
        BLOCKS.register();
        BLOCK_ENTITIES.register();
        ITEMS.register();
    }

    private static RegistrySupplier<class_2248> createBlock(String id, Supplier<class_2248> blockSupplier)
    {
        return BLOCKS.register(id, blockSupplier);
    }

    private static <T extends class_2591<?>> RegistrySupplier<T> createBlockEntity(String id, Supplier<T> blockEntitySupplier)
    {
        return BLOCK_ENTITIES.register(id, blockEntitySupplier);
    }

    private static RegistrySupplier<class_1792> createItem(String id, Supplier<class_1792> itemSupplier)
    {
        return ITEMS.register(id, itemSupplier);
    }
}
