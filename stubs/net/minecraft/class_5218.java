// Stand-in for Minecraft's WorldSavePath (not the real class): its constructor is public here, as
// pickablepets.accesswidener makes it in the game.
package net.minecraft;

public class class_5218 {
    private final String relativePath;

    public class_5218(String relativePath) { this.relativePath = relativePath; }

    public String getRelativePath() { return relativePath; }
}
