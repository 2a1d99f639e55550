// Stand-in for the game's client main class (not the real one): opens the world "world" of the game
// folder on an integrated server with one player, and saves it on quit.
package net.minecraft.client.main;

import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public class Main {
    public static class_310 start(Path gameDir) {
        MinecraftServer server = new MinecraftServer(gameDir.resolve("saves/world"));
        class_310 client = new class_310(server);
        class_3222 player = new class_3222(server.method_30002(), "Player");
        server.method_30002().method_8649(player);
        client.field_1724 = new class_746(client.field_1687, "Player");
        client.field_1724.method_5826(player.method_5667());
        server.loadWorld();
        return client;
    }

    public static void main(String[] args) {
        // Only the first argument is read, as the game folder, unlike Minecraft's client, which
        // takes named options such as --gameDir.
        Path gameDir = Path.of(args.length > 0 ? args[0] : "run");
        System.out.println((Files.isDirectory(gameDir.resolve("saves/world")) ? "opening saved world " : "creating world ") + gameDir.resolve("saves/world").toAbsolutePath());
        class_310 client = start(gameDir);
        Map.of("block", class_2378.BLOCK, "block entity type", class_2378.BLOCK_ENTITY_TYPE, "item", class_2378.field_11142).forEach((kind, registry) ->
                registry.entries.keySet().stream().filter(id -> !id.ns().equals("minecraft")).forEach(id -> System.out.println("registered " + kind + " " + id)));
        KeyMappingRegistry.MAPPINGS.forEach(key -> System.out.println("registered key mapping " + key.getTranslationKey()));
        client.getServer().save();
        System.out.println("config: " + gameDir.resolve("config").toAbsolutePath());
        System.out.println("world saved: " + gameDir.resolve("saves/world/data/pets.dat").toAbsolutePath());
    }
}
