// Stand-in for Minecraft's Identifier (not the real class): a namespace and a path.
package net.minecraft;

public record class_2960(String ns, String path) {
    /**
     * No character check here; Minecraft throws on an invalid id.
     */
    public class_2960(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }

    @Override public String toString() { return ns + ":" + path; }
}
