// Stand-in for Fabric Loader and the game's launch (not the real ones): boots Mixin with the mod's
// configs, defines the game and the mod through a class loader that passes each class through
// Mixin's transformer, calls the main and then the client entrypoints, and starts the game.
package host;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonArray;
import blue.endless.jankson.JsonElement;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Launcher {
    private static final List<String> GAME_PACKAGES = List.of("net.minecraft.", "com.mojang.", "dev.architectury.", "me.shedaniel.", "com.lansavik.", "architectury_inject_");
    public static Path gameDir;

    public static void main(String[] args) throws Exception {
        ClassLoader game = boot(Path.of(args.length > 0 ? args[0] : "run"));
        game.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    /** Boots Mixin and the game's class loader and runs the mod's entrypoints through it. */
    public static ClassLoader boot(Path dir) throws Exception {
        gameDir = dir;
        JsonObject mod;
        try (InputStream in = resource("fabric.mod.json")) {
            mod = Jankson.builder().build().load(in);
        }
        MixinBootstrap.init();
        for (JsonElement config : mod.get(JsonArray.class, "mixins"))
            Mixins.addConfiguration(((JsonPrimitive) config).asString());
        // The side is always the client here, whereas Fabric Loader sets the side from the
        // environment it launches.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        GameClassLoader loader = new GameClassLoader(MixinService.transformerFactory.createTransformer());
        Thread.currentThread().setContextClassLoader(loader);
        JsonObject entrypoints = mod.getObject("entrypoints");
        // Both entrypoint lists run here, before the game's Main class is even loaded, whereas
        // Fabric Loader calls them from within the client's own start-up.
        for (JsonElement entrypoint : entrypoints.get(JsonArray.class, "main"))
            ((ModInitializer) create(loader, entrypoint)).onInitialize();
        for (JsonElement entrypoint : entrypoints.get(JsonArray.class, "client"))
            ((ClientModInitializer) create(loader, entrypoint)).onInitializeClient();
        return loader;
    }

    private static Object create(ClassLoader loader, JsonElement className) throws ReflectiveOperationException {
        return loader.loadClass(((JsonPrimitive) className).asString()).getConstructor().newInstance();
    }

    static InputStream resource(String name) { return Launcher.class.getClassLoader().getResourceAsStream(name); }

    static byte[] classBytes(String name) throws ClassNotFoundException {
        try (InputStream in = resource(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    /** Defines the game's and the mod's classes itself, after Mixin; leaves the rest to its parent. */
    static class GameClassLoader extends ClassLoader {
        private final IMixinTransformer transformer;

        GameClassLoader(IMixinTransformer transformer) {
            super(Launcher.class.getClassLoader());
            this.transformer = transformer;
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            // Only names under these prefixes are defined here after Mixin, and all others go to
            // the parent unchanged, whereas Fabric Loader's class loader passes every game and mod
            // class through Mixin.
            if (GAME_PACKAGES.stream().noneMatch(name::startsWith)) return super.loadClass(name, resolve);
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                if (loaded != null) return loaded;
                byte[] bytes = classBytes(name);
                byte[] transformed = transformer.transformClassBytes(name, name, bytes);
                if (transformed != bytes) System.out.println("mixins applied to " + name);
                return defineClass(name, transformed, 0, transformed.length);
            }
        }
    }
}
