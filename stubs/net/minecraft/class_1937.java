// Stand-in for Minecraft's World (not the real class): keeps its blocks, block entities, entities,
// the particles added to it and which chunks are unloaded.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_1937 implements class_1922 {
    public final boolean field_9236;
    final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_2394> particles = new ArrayList<>();
    private final Set<List<Integer>> unloadedChunks = new HashSet<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public MinecraftServer method_8503() { return null; }

    @Override public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.AIR.method_9564()); }

    @Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    @SuppressWarnings("unchecked")
    public <T extends class_2586> Optional<T> method_35230(class_2338 pos, class_2591<T> type) {
        class_2586 blockEntity = method_8321(pos);
        return blockEntity != null && blockEntity.getType() == type ? Optional.of((T) blockEntity) : Optional.empty();
    }

    /** A changed block removes the old block entity and creates the new one; a changed state only updates it. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        blocks.put(pos, state);
        class_2586 blockEntity = blockEntities.get(pos);
        if (blockEntity != null && old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            blockEntity.method_11012();
            blockEntity = null;
        }
        if (blockEntity != null) blockEntity.cachedState = state;
        else if (state.method_26204() instanceof class_2343 provider) {
            blockEntity = provider.method_10123(pos, state);
            blockEntity.field_11863 = this;
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    private static List<Integer> chunk(class_2338 pos) { return List.of(pos.method_10263() >> 4, pos.method_10260() >> 4); }

    public boolean method_22340(class_2338 pos) { return !unloadedChunks.contains(chunk(pos)); }

    /** The chunk holding pos unloads: it is no longer loaded, then its block entities are removed. */
    public void unloadChunk(class_2338 pos) {
        unloadedChunks.add(chunk(pos));
        blockEntities.values().removeIf(blockEntity -> {
            if (!chunk(blockEntity.method_11016()).equals(chunk(pos))) return false;
            blockEntity.method_11012();
            return true;
        });
    }

    /**
     * Does nothing here, unlike Minecraft, which passes the change on to the world's listeners.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}

    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { particles.add(particle); }

    public class_3695 method_16107() { return () -> {}; }

    public boolean method_8649(class_1297 entity) {
        if (entities.stream().anyMatch(e -> e.method_5667().equals(entity.method_5667()))) return false;
        return entities.add(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().intersects(box) && predicate.test(e)).toList();
    }

    public class_1657 method_18470(UUID uuid) {
        return entities.stream().filter(e -> e instanceof class_1657 && e.method_5667().equals(uuid)).map(class_1657.class::cast).findFirst().orElse(null);
    }

    /** Only blocks collide: every block but air fills its cube. */
    public boolean method_18026(class_238 box) {
        for (int x = (int) Math.floor(box.minX()); x < box.maxX(); x++)
            for (int y = (int) Math.floor(box.minY()); y < box.maxY(); y++)
                for (int z = (int) Math.floor(box.minZ()); z < box.maxZ(); z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    if (!method_8320(pos).method_26220(this, pos).method_1110()) return false;
                }
        return true;
    }
}
