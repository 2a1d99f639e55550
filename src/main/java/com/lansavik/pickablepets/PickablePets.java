/*
 * Sets up the common side of the mod: it loads the config, registers content, handles pickup
 * requests from clients and ties CachedPets to level load and save. A client sends an entity UUID
 * on CHANNEL, and the server looks for a matching living entity near the sender and hands it to
 * Helper.Pickup. CONFIG is built when the class initialises, so PPRegistry's static fields can
 * read it.
 */
package com.lansavik.pickablepets;

import com.lansavik.pickablepets.config.PPConfig;
import com.lansavik.pickablepets.utils.CachedPets;
import com.lansavik.pickablepets.utils.Helper;

import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.networking.NetworkManager;

import java.util.UUID;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5218;
import net.minecraft.class_6025;

public class PickablePets
{

    public static final String MOD_ID = "pickablepets";
    public static final String CHANNEL_ID = "pickablepets";


    public static final PPConfig CONFIG = AutoConfig.register(PPConfig.class, JanksonConfigSerializer::new).getConfig();
    public static final class_2960 CHANNEL = new class_2960(MOD_ID, CHANNEL_ID);
    public static final class_2960 CHAT_CHANNEL = new class_2960(MOD_ID, "ppchat");


    public static void init()
    {
        PPRegistry.register();

        NetworkManager.registerReceiver(NetworkManager.Side.C2S, CHANNEL, (buf, context) -> {
            // With KeyShortcut off, every request is dropped, even though the client keeps sending
            // them.
            if (!CONFIG.KeyShortcut) return;
            class_1657 player = context.getPlayer();
            UUID uuid = buf.method_10790();
            // The packet arrives on the network thread; the world is touched only on the server thread.
            context.queue(() -> player.field_6002
                    .method_8390(class_1309.class, player.method_5829().method_1014(5.0d), (livingEntity) -> livingEntity.method_5667().equals(uuid))
                    .stream().findAny().ifPresent((livingEntity) -> {
                        // Only entities that are class_6025 get picked up; any other living entity
                        // with that UUID is ignored.
                        if (livingEntity instanceof class_6025)
                        {
                            Helper.Pickup(livingEntity, player);
                        }
                    }));
        });

        LifecycleEvent.SERVER_LEVEL_LOAD.register((class_3218 serverLevel) -> {
            // The path depends only on serverLevel.method_8503(), so every level that loads
            // resolves the same location and calls CachedPets again.
            CachedPets.load(serverLevel.method_8503().method_27050(new class_5218("data")), serverLevel.method_8503());
        });
        LifecycleEvent.SERVER_LEVEL_SAVE.register((class_3218 serverLevel) -> {
            CachedPets.save(serverLevel.method_8503().method_27050(new class_5218("data")));
        });
    }

}
