// Stand-in for Architectury API's NetworkManager (not the real one): one process plays both sides,
// so a packet runs the other side's receiver at once.
package dev.architectury.networking;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public final class NetworkManager {
    private static final Map<List<Object>, NetworkReceiver> RECEIVERS = new HashMap<>();

    public static void registerReceiver(Side side, class_2960 id, NetworkReceiver receiver) { RECEIVERS.put(List.of(side, id), receiver); }

    /** Runs the C2S receiver with the server player of this client. */
    public static void sendToServer(class_2960 id, class_2540 buf) {
        class_310 client = class_310.method_1551();
        receive(Side.C2S, id, buf, client.getServer().method_30002().method_18470(client.field_1724.method_5667()));
    }

    /** Runs the S2C receiver with the client's player. */
    public static void sendToPlayer(class_3222 player, class_2960 id, class_2540 buf) { receive(Side.S2C, id, buf, class_310.method_1551().field_1724); }

    /**
     * sendToPlayer ignores its player argument, so the S2C receiver always gets the client's
     * player; Architectury sends to the player given.
     */
    private static void receive(Side side, class_2960 id, class_2540 buf, class_1657 player) {
        NetworkReceiver receiver = RECEIVERS.get(List.of(side, id));
        if (receiver == null) return;
        receiver.receive(buf, new PacketContext() {
            @Override public class_1657 getPlayer() { return player; }

            /** C2S tasks wait for the server's next tick; S2C ones run at once on the client. */
            @Override public void queue(Runnable task) {
                if (side == Side.C2S) class_310.method_1551().getServer().execute(task);
                else task.run();
            }
        });
    }

    public enum Side { S2C, C2S }

    public interface PacketContext {
        class_1657 getPlayer();

        void queue(Runnable task);
    }

    @FunctionalInterface
    public interface NetworkReceiver {
        void receive(class_2540 buf, PacketContext context);
    }
}
