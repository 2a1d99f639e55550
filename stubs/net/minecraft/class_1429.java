// Stand-in for Minecraft's AnimalEntity (not the real class; PassiveEntity between is left out):
// a negative Age is a baby.
package net.minecraft;

public class class_1429 extends class_1309 {
    private int age;

    protected class_1429(class_1299<?> type, class_1937 world) { super(type, world); }

    @Override public boolean method_6109() { return age < 0; }

    @Override
    public class_2487 method_5647(class_2487 nbt) {
        super.method_5647(nbt);
        nbt.method_10569("Age", age);
        return nbt;
    }

    @Override
    public void method_5651(class_2487 nbt) {
        super.method_5651(nbt);
        age = nbt.method_10550("Age");
    }
}
