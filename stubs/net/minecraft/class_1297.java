// Stand-in for Minecraft's Entity (not the real class): type, world, UUID, position, rotation,
// custom name and removal; its NBT holds UUID and CustomName.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public class_1937 field_6002;
    protected final class_2945 field_6011 = new class_2945();
    public double field_6014, field_5969;
    public float field_5982, field_6004;
    private final class_1299<?> type;
    private UUID uuid = UUID.randomUUID();
    private class_243 pos = new class_243(0, 0, 0);
    private float yaw, pitch;
    private String customName;
    private boolean sneaking;
    private class_5529 removalReason;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
    }

    public class_1299<?> method_5864() { return type; }

    public UUID method_5667() { return uuid; }

    public void method_5826(UUID uuid) { this.uuid = uuid; }

    public class_243 getPos() { return pos; }

    public void method_33574(class_243 pos) { this.pos = pos; }

    public float getYaw() { return yaw; }

    public void method_36456(float yaw) { this.yaw = yaw; }

    public void method_36457(float pitch) { this.pitch = pitch; }

    public float method_17682() { return type.height; }

    public class_238 method_5829() { return type.method_17683(pos.x(), pos.y(), pos.z()); }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(Math.pow(pos.x() - other.pos.x(), 2) + Math.pow(pos.y() - other.pos.y(), 2) + Math.pow(pos.z() - other.pos.z(), 2));
    }

    public boolean method_18276() { return sneaking; }

    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

    public boolean isRemoved() { return removalReason != null; }

    public boolean method_5805() { return !isRemoved(); }

    public void method_5650(class_5529 reason) {
        removalReason = reason;
        field_6002.entities.remove(this);
    }

    /**
     * This plays nothing here, whereas Minecraft's Entity.playSound plays the sound at the entity
     * unless it is silent.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {}

    public boolean method_16914() { return customName != null; }

    public class_2561 method_5476() {
        return method_16914() ? new class_2585(customName) : new class_2588("entity." + class_1299.method_5890(type).toString().replace(':', '.'));
    }

    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_25927("UUID", uuid);
        // CustomName is stored as the plain string here, whereas Minecraft writes it as JSON text
        // and also saves position, motion and rotation.
        if (customName != null) nbt.method_10582("CustomName", customName);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        if (nbt.method_25928("UUID")) uuid = nbt.method_25926("UUID");
        if (nbt.method_10545("CustomName")) customName = nbt.method_10558("CustomName");
    }

    public void method_5878(class_1297 original) { method_5651(original.method_5647(new class_2487())); }

    public enum class_5529 { field_26998, field_26999 }
}
