// Stand-in for Architectury API's ClientTickEvent (not the real one): the end of a client tick.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;

import net.minecraft.class_310;

/**
 * Only CLIENT_POST here; Architectury also has CLIENT_PRE.
 */
public interface ClientTickEvent {
    Event<Client> CLIENT_POST = new Event<>();

    interface Client {
        void tick(class_310 instance);
    }
}
