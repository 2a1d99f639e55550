// Stand-in for Minecraft's HorseBaseEntity (not the real class), standing for the horse too: its
// owner is tracked data, read from and written to Owner; it is not Tameable here either.
package net.minecraft;

import java.util.Optional;
import java.util.UUID;

public class class_1496 extends class_1429 {
    private static final class_2940<Optional<UUID>> field_6972 = new class_2940<>();

    public class_1496(class_1299<?> type, class_1937 world) {
        super(type, world);
        field_6011.set(field_6972, Optional.empty());
    }

    @Override
    public class_2487 method_5647(class_2487 nbt) {
        super.method_5647(nbt);
        field_6011.method_12789(field_6972).ifPresent(owner -> nbt.method_25927("Owner", owner));
        return nbt;
    }

    @Override
    public void method_5651(class_2487 nbt) {
        super.method_5651(nbt);
        if (nbt.method_25928("Owner")) field_6011.set(field_6972, Optional.of(nbt.method_25926("Owner")));
    }
}
