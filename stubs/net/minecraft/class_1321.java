// Stand-in for Minecraft's TameableEntity (not the real class), standing for the wolf too: Owner
// and Sitting in its NBT.
package net.minecraft;

import java.util.UUID;

public class class_1321 extends class_1429 implements class_6025 {
    private UUID owner;
    private boolean sitting;

    public class_1321(class_1299<?> type, class_1937 world) { super(type, world); }

    @Override public UUID method_6139() { return owner; }

    @Override public class_1297 method_35057() { return owner == null ? null : field_6002.method_18470(owner); }

    @Override
    public class_2487 method_5647(class_2487 nbt) {
        super.method_5647(nbt);
        if (owner != null) nbt.method_25927("Owner", owner);
        nbt.method_10556("Sitting", sitting);
        return nbt;
    }

    @Override
    public void method_5651(class_2487 nbt) {
        super.method_5651(nbt);
        if (nbt.method_25928("Owner")) owner = nbt.method_25926("Owner");
        sitting = nbt.method_10577("Sitting");
    }
}
