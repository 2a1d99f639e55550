/*
 * Registers the pickup key, sends pickup requests to the server, shows messages that arrive on
 * CHAT_CHANNEL and binds renderers for the pet item and the altar. init() and registerRenderers()
 * are separate entry points. The second calls get() on registry entries, so PPRegistry must have
 * registered them first.
 */
package com.lansavik.pickablepets;

import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarRenderer;
import com.lansavik.pickablepets.client.ItemRendererRegistry;
import com.lansavik.pickablepets.items.PetItemRenderer;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.networking.NetworkManager;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;

import io.netty.buffer.Unpooled;

import net.minecraft.class_2540;
import net.minecraft.class_2588;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3675;

public class PickablePetsClient
{
    private static final class_304 KEY = new class_304("key.pickablepets.pickup", class_3675.class_307.field_1668, 71, "category.pickablepets.mod");

    public static void init()
    {
        KeyMappingRegistry.register(KEY);

        // Sends the UUID of the entity under the crosshair when the pickup key is pressed
        ClientTickEvent.CLIENT_POST.register((class_310 minecraft) -> {
            // The UUID goes out on PickablePets.CHANNEL, and the server's receiver there still
            // drops it when KeyShortcut is off.
            if (KEY.method_1436() && minecraft.field_1692 != null)
            {
                class_2540 buf = new class_2540(Unpooled.buffer());
                buf.method_10797(minecraft.field_1692.method_5667());
                NetworkManager.sendToServer(PickablePets.CHANNEL, buf);
            }
        });

        NetworkManager.registerReceiver(NetworkManager.Side.S2C, PickablePets.CHAT_CHANNEL, (buf, context) -> {
            // When the receiving player is a class_3222, the message is dropped without being
            // shown.
            if (context.getPlayer() instanceof class_3222) return;
            String message = buf.method_19772();
            context.getPlayer().method_7353(new class_2588(message), true);
        });
    }

    public static void registerRenderers()
    {
        ItemRendererRegistry.INSTANCE.register(PPRegistry.PET_ITEM.get(), new PetItemRenderer());
        // The altar block entity type is null when ReviveAltar is off, so its renderer is bound
        // only under the same flag.
        if (PickablePets.CONFIG.ReviveAltar)
            BlockEntityRendererRegistry.register(PPRegistry.REVIVE_ALTAR_BLOCKENTITY.get(), context -> new ReviveAltarRenderer());
    }
}
