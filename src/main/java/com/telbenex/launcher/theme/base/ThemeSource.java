package com.telbenex.launcher.theme.base;

import java.io.File;

/**
 * A theme directory: the files its config names lie under its theme folder.
 */
public class ThemeSource {
    private final String path;

    public ThemeSource(String path) {
        this.path = path;
    }

    /**
     * The full path of a file the config names.
     */
    public String resolve(String name) {
        return new File(path + "/theme", name).getAbsolutePath();
    }
}
