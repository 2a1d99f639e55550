// Stand-in for Minecraft's LivingEntity (not the real class): health, death time and sleeping,
// kept in its NBT as Health, DeathTime and SleepingX/Y/Z.
package net.minecraft;

public class class_1309 extends class_1297 {
    public int field_6213;
    public float field_6211, field_6220, field_6241, field_6249, field_6251, field_6259, field_6283;
    private float health = 20;
    private class_2338 sleepingPosition;

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    public float getHealth() { return health; }

    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }

    /**
     * Maximum health is fixed at 20 for every entity here, whereas Minecraft reads it from the
     * entity's max-health attribute, so it differs by type.
     */
    public float method_6063() { return 20; }

    @Override public boolean method_5805() { return super.method_5805() && health > 0; }

    public boolean method_6109() { return false; }

    public boolean method_6113() { return sleepingPosition != null; }

    public void method_6125(float movementSpeed) {}

    /**
     * The pitch is always 1 here, whereas Minecraft varies it at random.
     */
    public float method_6017() { return 1; }

    public class_1799 method_6118(class_1304 slot) { return class_1799.field_8037; }

    @Override
    public class_2487 method_5647(class_2487 nbt) {
        super.method_5647(nbt);
        nbt.putFloat("Health", health);
        nbt.method_10575("DeathTime", (short) field_6213);
        if (sleepingPosition != null) {
            nbt.method_10569("SleepingX", sleepingPosition.method_10263());
            nbt.method_10569("SleepingY", sleepingPosition.method_10264());
            nbt.method_10569("SleepingZ", sleepingPosition.method_10260());
        }
        return nbt;
    }

    @Override
    public void method_5651(class_2487 nbt) {
        super.method_5651(nbt);
        if (nbt.method_10545("Health")) health = nbt.getFloat("Health");
        field_6213 = nbt.method_10550("DeathTime");
        if (nbt.method_10545("SleepingX")) sleepingPosition = new class_2338(nbt.method_10550("SleepingX"), nbt.method_10550("SleepingY"), nbt.method_10550("SleepingZ"));
    }
}
