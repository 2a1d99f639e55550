package com.lansavik.pickablepets;

import com.lansavik.pickablepets.config.PPConfig;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3675;
import net.minecraft.class_3965;

import org.junit.jupiter.api.BeforeEach;

/** The game and the player as the tests play them: one client on the integrated server the host started. */
public abstract class GameTest {
    /**
     * These are read when each test instance is built, so the client, its world and the server
     * must already be running.
     */
    protected final class_310 client = class_310.method_1551();
    protected final class_3218 world = client.getServer().method_30002();
    /**
     * The server's player, found by the client player's UUID; the tests act through it, while
     * messages also reach the client player.
     */
    protected final class_3222 player = (class_3222) world.method_18470(client.field_1724.method_5667());

    /** Default options, and an owner with an empty inventory and 30 levels. */
    @BeforeEach
    protected void reset() throws IllegalAccessException {
        // Copies every public field from a fresh PPConfig into the shared CONFIG, so an option
        // changed in one test never carries into the next. Only public fields are reset.
        for (Field option : PPConfig.class.getFields())
            option.set(PickablePets.CONFIG, option.get(new PPConfig()));
        // Every slot in this list is set to the empty stack.
        Collections.fill(player.method_31548().field_7547, class_1799.field_8037);
        // PickupTest counts on 30 levels: 27 after a cost of 3, and 30 still there when the pickup
        // fails.
        player.field_7520 = 30;
        player.messages.clear();
        // Undoes the yaw that placeAltar sets.
        player.method_36456(0);
    }

    protected class_1321 wolf(Consumer<class_2487> setup) {
        class_1321 wolf = class_1299.WOLF.method_5883(world);
        class_2487 nbt = new class_2487();
        nbt.method_25927("Owner", player.method_5667());
        // Runs after Owner is written, so setup can replace the owner.
        setup.accept(nbt);
        wolf.method_5651(nbt);
        wolf.method_33574(new class_243(1, 0, 0));
        world.method_8649(wolf);
        return wolf;
    }

    protected List<class_1297> inWorld(UUID uuid) {
        // The box reaches 1000 blocks each way; the altar at x 1000 lies on its edge, and entities
        // beyond it are not found.
        return world.method_8390(class_1297.class, new class_238(-1e3, -1e3, -1e3, 1e3, 1e3, 1e3), e -> e.method_5667().equals(uuid));
    }

    /** The owner presses the pickup key with the entity under the crosshair, and a client tick sends it. */
    protected void sendPickup(class_1297 entity) {
        client.field_1692 = entity;
        class_304.onKeyPressed(class_3675.class_307.field_1668.createFromCode(71));
        client.tick();
    }

    /** The pickup key sent, and a server tick that handles it. */
    protected void pressPickup(class_1297 entity) {
        sendPickup(entity);
        // sendPickup alone leaves the pet in the world; the server must tick before the pickup
        // happens.
        client.getServer().tick();
    }

    protected class_1799 pickUp(class_1297 entity) {
        pressPickup(entity);
        // Throws if no inventory stack holds this entity's UUID, that is, when the pickup failed.
        return player.method_31548().field_7547.stream().filter(s -> !s.method_7960() && entity.method_5667().equals(uuid(s))).findFirst().orElseThrow();
    }

    /** The UUID of the pet a pet item holds. */
    protected static UUID uuid(class_1799 item) { return item.method_7911("pet_info").method_25926("UUID"); }

    protected static class_1799 totem() { return new class_1799(class_2378.field_11142.get(new class_2960("totem_of_undying"))); }

    protected void stone(class_2338 pos) { world.method_8652(pos, class_2246.STONE.method_9564(), 3); }

    /** Uses the stack in the main hand on a face of a block: the block's own use first, then the item's. */
    protected class_1269 use(class_1799 stack, class_2338 pos, class_2350 side) {
        // The caller's own stack object goes into slot 0, so the caller sees the count change the
        // use makes.
        player.method_31548().field_7547.set(0, stack);
        class_3965 hit = new class_3965(class_243.method_24953(pos), side, pos, false);
        class_2680 state = world.method_8320(pos);
        class_1269 result = state.method_26204().method_9534(state, world, pos, player, class_1268.field_5808, hit);
        // The item is used only when the block's result is field_5811.
        return result != class_1269.field_5811 ? result : stack.method_7909().method_7884(new class_1838(player, class_1268.field_5808, hit));
    }
}
