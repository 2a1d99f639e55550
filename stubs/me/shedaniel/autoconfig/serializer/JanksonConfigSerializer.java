// Stand-in for Cloth Config's AutoConfig JanksonConfigSerializer (not the real one): the config as
// JSON5 in config/<name>.json5 of the game folder, through Jankson.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.api.SyntaxError;

import host.Launcher;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Config definition;
    private final Class<T> configClass;
    private final Jankson jankson = Jankson.builder().build();

    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        this.definition = definition;
        this.configClass = configClass;
    }

    private Path getConfigPath() { return Launcher.gameDir.resolve("config").resolve(definition.name() + ".json5"); }

    @Override
    public void serialize(T config) {
        try {
            Files.createDirectories(getConfigPath().getParent());
            Files.writeString(getConfigPath(), jankson.toJson(config).toJson(true, true));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public T deserialize() {
        if (!Files.exists(getConfigPath())) return createDefault();
        // Read and syntax errors surface as unchecked exceptions here, whereas Cloth Config's
        // serializer throws its checked SerializationException.
        try {
            return jankson.fromJson(jankson.load(getConfigPath().toFile()), configClass);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (SyntaxError e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public T createDefault() {
        try {
            return configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
