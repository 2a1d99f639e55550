// Stand-in for Minecraft's TranslatableText (not the real class): the key is looked up in
// assets/<namespace>/lang/en_us.json on the class path, and falls back to the key itself.
package net.minecraft;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.api.SyntaxError;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class class_2588 implements class_2561 {
    private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();
    private final String key;
    private final Object[] args;

    public class_2588(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String getString() {
        String[] parts = key.split("\\.");
        String text = parts.length < 2 ? null : LANGUAGES.computeIfAbsent(parts[1], class_2588::load).get(String.class, key);
        // Arguments are filled in by String.format here, unlike Minecraft, whose translated text
        // takes only %s-style slots.
        return String.format(text == null ? key : text, Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : a).toArray());
    }

    private static JsonObject load(String namespace) {
        try (InputStream in = class_2588.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            return in == null ? new JsonObject() : Jankson.builder().build().load(in);
        } catch (IOException | SyntaxError e) {
            throw new IllegalStateException(e);
        }
    }
}
