package theme_engine.script.loader;

import java.io.InputStream;

/**
 * Opens a theme script for the parser. Theme files are read as they are.
 */
public class ScriptLoader {
    public static InputStream load(InputStream in, String path) {
        return in;
    }
}
