// Stand-in for Minecraft's NbtCompound (not the real class): named values; a missing key reads as
// 0, "", false or a new empty compound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new HashMap<>();

    public boolean method_10545(String key) { return entries.containsKey(key); }

    public class_2520 method_10566(String key, class_2520 element) {
        entries.put(key, element);
        return element;
    }

    public void method_10569(String key, int value) { entries.put(key, value); }

    public void method_10575(String key, short value) { entries.put(key, value); }

    public void putFloat(String key, float value) { entries.put(key, value); }

    public void method_10556(String key, boolean value) { entries.put(key, (byte) (value ? 1 : 0)); }

    public void method_10582(String key, String value) { entries.put(key, value); }

    public void method_25927(String key, UUID value) { entries.put(key, value); }

    public int method_10550(String key) { return entries.get(key) instanceof Number n ? n.intValue() : 0; }

    public float getFloat(String key) { return entries.get(key) instanceof Number n ? n.floatValue() : 0; }

    public boolean method_10577(String key) { return method_10550(key) != 0; }

    public String method_10558(String key) { return entries.get(key) instanceof String s ? s : ""; }

    public boolean method_25928(String key) { return entries.get(key) instanceof UUID; }

    public UUID method_25926(String key) { return (UUID) entries.get(key); }

    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }

    /**
     * The type is ignored here, unlike Minecraft, which gives an empty list when the stored list
     * holds another element type.
     */
    public class_2499 method_10554(String key, int type) { return entries.get(key) instanceof class_2499 l ? l : new class_2499(); }
}
