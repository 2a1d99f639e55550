// Stand-in for Minecraft's PlayerEntity (not the real class): a survival player with a name, XP
// levels, an inventory and the messages shown to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public int field_7520;
    public final List<class_2561> messages = new ArrayList<>();
    private final class_1661 inventory = new class_1661();
    private final String name;

    public class_1657(class_1937 world, String name) {
        super(class_1299.PLAYER, world);
        this.name = name;
    }

    public class_1661 method_31548() { return inventory; }

    public boolean method_7270(class_1799 stack) { return inventory.insertStack(stack); }

    public void method_7316(int levels) { field_7520 = Math.max(0, field_7520 + levels); }

    public boolean method_7337() { return false; }

    /**
     * Ignores actionBar; the game shows those above the hotbar, not in chat.
     */
    public void method_7353(class_2561 message, boolean actionBar) { messages.add(message); }

    @Override public class_1799 method_6118(class_1304 slot) { return inventory.field_7547.get(inventory.selectedSlot); }

    @Override public class_2561 method_5476() { return new class_2585(name); }
}
