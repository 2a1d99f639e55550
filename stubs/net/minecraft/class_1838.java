// Stand-in for Minecraft's ItemUsageContext (not the real class).
package net.minecraft;

public class class_1838 {
    private final class_1657 player;
    private final class_1268 hand;
    final class_3965 hit;

    public class_1838(class_1657 player, class_1268 hand, class_3965 hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
    }

    public class_1657 method_8036() { return player; }

    public class_1268 method_20287() { return hand; }

    public class_2338 method_8037() { return hit.blockPos(); }

    public class_2350 method_8038() { return hit.side(); }

    /**
     * The stack comes from one fixed slot whatever the hand, unlike Minecraft, which reads the
     * stack held in the context's hand.
     */
    public class_1799 method_8041() { return player.method_6118(class_1304.field_6173); }

    public class_1937 method_8045() { return player.field_6002; }

    public class_2350 method_8042() { return class_2350.fromRotation(player.getYaw()); }
}
