// Stand-in for Architectury API's LifecycleEvent (not the real one): level load and save.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;

import net.minecraft.class_3218;

/**
 * Only load and save; Architectury also has level unload.
 */
public interface LifecycleEvent {
    Event<ServerLevelState> SERVER_LEVEL_LOAD = new Event<>();
    Event<ServerLevelState> SERVER_LEVEL_SAVE = new Event<>();

    interface ServerLevelState {
        void act(class_3218 world);
    }
}
