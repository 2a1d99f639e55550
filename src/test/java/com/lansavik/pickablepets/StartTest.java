/*
 * Checks what the two entrypoints leave behind once the game has started. On the main side these
 * are the pet item, the altar block, the block entity type and block item under their ids, and the
 * written config file. On the client side they are the pickup key mapping, the pet item's dynamic
 * renderer and the altar's block entity renderer.
 */
package com.lansavik.pickablepets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lansavik.pickablepets.blocks.ReviveAltarBlock;
import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarRenderer;
import com.lansavik.pickablepets.client.ItemRendererRegistryImpl;
import com.lansavik.pickablepets.items.PetItem;

import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;

import host.GameSession;

import java.nio.file.Files;

import net.minecraft.class_1747;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class StartTest extends GameTest {
    private static final class_2960 PET = new class_2960("pickablepets", "pet");
    /**
     * One id is shared by the altar's block, block entity type and block item.
     */
    private static final class_2960 ALTAR = new class_2960("pickablepets", "altar");

    @Test
    void mainEntrypointRegistersContentAndWritesConfig() {
        assertInstanceOf(PetItem.class, class_2378.field_11142.get(PET));
        assertInstanceOf(ReviveAltarBlock.class, class_2378.BLOCK.get(ALTAR));
        assertNotNull(class_2378.BLOCK_ENTITY_TYPE.get(ALTAR));
        assertInstanceOf(class_1747.class, class_2378.field_11142.get(ALTAR));
        // The config file is written under the mod id as json5 when the game starts.
        assertTrue(Files.isRegularFile(GameSession.GAME_DIR.resolve("config/pickablepets.json5")));
    }

    @Test
    void clientEntrypointRegistersKeyAndRenderers() {
        // The pickup key must be the first key mapping registered.
        assertEquals("key.pickablepets.pickup", KeyMappingRegistry.MAPPINGS.get(0).getTranslationKey());
        assertNotNull(ItemRendererRegistryImpl.INSTANCE.get(class_2378.field_11142.get(PET)));
        // The factory is called with a null context and must build the altar renderer.
        assertInstanceOf(ReviveAltarRenderer.class, BlockEntityRendererRegistry.RENDERERS.get(class_2378.BLOCK_ENTITY_TYPE.get(ALTAR)).create(null));
    }
}
