// Stand-in for Minecraft's MinecraftServer (not the real class): one overworld saved in a world folder,
// and the tasks queued for its thread.
package net.minecraft.server;

import dev.architectury.event.events.common.LifecycleEvent;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.class_3218;
import net.minecraft.class_5218;

public class MinecraftServer {
    private final Path worldDir;
    private final class_3218 overworld = new class_3218(this);
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public MinecraftServer(Path worldDir) { this.worldDir = worldDir; }

    public class_3218 method_30002() { return overworld; }

    public Path method_27050(class_5218 path) { return worldDir.resolve(path.getRelativePath()); }

    public void loadWorld() { LifecycleEvent.SERVER_LEVEL_LOAD.listeners.forEach(listener -> listener.act(overworld)); }

    /** Queues a task for the server thread. */
    public void execute(Runnable task) { tasks.add(task); }

    /** A server tick runs the queued tasks. */
    public void tick() { for (Runnable task; (task = tasks.poll()) != null; ) task.run(); }

    public void save() { LifecycleEvent.SERVER_LEVEL_SAVE.listeners.forEach(listener -> listener.act(overworld)); }
}
