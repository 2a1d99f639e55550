// Stand-in for Minecraft's EntityType (not the real class): the player, the wolf and the horse.
package net.minecraft;

import java.util.Optional;
import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> PLAYER = register("player", (type, world) -> null, 0.6F, 1.8F);
    public static final class_1299<class_1321> WOLF = register("wolf", class_1321::new, 0.6F, 0.85F);
    public static final class_1299<class_1496> HORSE = register("horse", class_1496::new, 1.3964844F, 1.6F);
    private final BiFunction<class_1299<T>, class_1937, T> factory;
    final float width, height;

    private class_1299(BiFunction<class_1299<T>, class_1937, T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends class_1297> class_1299<T> register(String id, BiFunction<class_1299<T>, class_1937, T> factory, float width, float height) {
        return class_2378.register(class_2378.ENTITY_TYPE, new class_2960(id), new class_1299<>(factory, width, height));
    }

    public T method_5883(class_1937 world) { return factory.apply(this, world); }

    public static class_2960 method_5890(class_1299<?> type) { return class_2378.ENTITY_TYPE.method_10221(type); }

    public static Optional<class_1299<?>> method_5898(String id) { return Optional.ofNullable(class_2378.ENTITY_TYPE.get(new class_2960(id))); }

    public class_238 method_17683(double x, double y, double z) {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }
}
