// Stand-in for Architectury API's RegistrySupplier (not the real one): the entry, once registered.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public class RegistrySupplier<T> implements Supplier<T> {
    final class_2960 id;
    private final Supplier<? extends T> supplier;
    private T value;

    RegistrySupplier(class_2960 id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    T create() { return value = supplier.get(); }

    @Override public T get() { return value; }
}
