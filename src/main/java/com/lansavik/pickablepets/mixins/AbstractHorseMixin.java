/*
 * Adds owner lookup to class_1496 by making it implement class_6025. method_6139 reads the owner
 * UUID stored under field_6972 in field_6011, and getOwner resolves that UUID through field_6002.
 * method_35057 returns the same result as getOwner.
 */
package com.lansavik.pickablepets.mixins;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1496;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_6025;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

// Az AbstractHorse alapból nem OwnableEntity, ez a mixin azzá teszi, hogy a gazdája lekérdezhető legyen.
@Mixin(class_1496.class)
public abstract class AbstractHorseMixin extends class_1429 implements class_6025 {

    protected AbstractHorseMixin(class_1299<? extends class_1429> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * This shadows the target class's own static key, so its name and type must match that field.
     * method_6139 reads the stored UUID through it.
     */
    @Shadow @Final private static class_2940<Optional<UUID>> field_6972;

    @Nullable
    public class_1309 getOwner() {
        // An empty UUID returns null without a lookup, and an IllegalArgumentException raised by
        // the lookup also returns null. Callers therefore get either an entity or null.
        try {
            UUID uuid = this.method_6139();
            return uuid == null ? null : this.field_6002.method_18470(uuid);
        }
        catch (IllegalArgumentException illegalargumentexception) {
            return null;
        }
    }

    @Nullable
    @Override
    public UUID method_6139() {
        return this.field_6011.method_12789(field_6972).orElse(null);
    }

    @Nullable
    @Override
    public class_1297 method_35057() { return getOwner(); }
}
