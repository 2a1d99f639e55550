// Stand-in for Minecraft's ItemStack (not the real class): an item, a count and its NBT.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);
    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = (class_1792) item;
        this.count = count;
    }

    private class_1799(class_2487 nbt) {
        this(class_2378.field_11142.get(new class_2960(nbt.method_10558("id"))), nbt.method_10550("Count"));
        if (nbt.method_10545("tag")) this.nbt = nbt.method_10562("tag");
    }

    public static class_1799 method_7915(class_2487 nbt) { return new class_1799(nbt); }

    public class_1792 method_7909() { return item; }

    public boolean method_7960() { return item == null || count <= 0; }

    public int getCount() { return count; }

    public void method_7934(int amount) { count -= amount; }

    public void method_7939(int count) { this.count = count; }

    public class_2487 method_7911(String key) {
        if (nbt == null) nbt = new class_2487();
        if (!nbt.method_10545(key)) nbt.method_10566(key, new class_2487());
        return nbt.method_10562(key);
    }

    public boolean method_7938() { return nbt != null && nbt.method_10562("display").method_10545("Name"); }

    public class_2561 method_7964() { return method_7938() ? new class_2585(nbt.method_10562("display").method_10558("Name")) : item.method_7864(this); }

    public class_1799 method_7977(class_2561 name) {
        // The name is kept as plain text here, unlike Minecraft, which stores it as JSON text and
        // parses it back when reading the name.
        method_7911("display").method_10582("Name", name.getString());
        return this;
    }
}
