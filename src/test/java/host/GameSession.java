package host;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Starts the host in a fresh game folder under target/; JUnit then loads the tests through the game's class loader. */
public class GameSession implements LauncherSessionListener {
    public static final Path GAME_DIR = Path.of("target/game");

    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            if (Files.exists(GAME_DIR))
                try (var files = Files.walk(GAME_DIR)) {
                    // Deepest paths come first, so each folder is already empty when it is
                    // deleted.
                    files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
                }
            // Loaded through the host's class loader, so the tests see the same game classes the
            // host runs.
            Launcher.boot(GAME_DIR).loadClass("net.minecraft.client.main.Main").getMethod("start", Path.class).invoke(null, GAME_DIR);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
