package com.telbenex.launcher.theme.base;

import android.content.Context;

import com.telbenex.base.util.CommonUtils;
import com.telbenex.base.util.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * The local theme's copy in the theme directory: state 0 not copied, 1 copying, 2 ready.
 */
class LocalThemeStore {
    private volatile int state;

    boolean isReady() {
        return state == 2;
    }

    void setState(int state) {
        this.state = state;
    }

    /**
     * Copies the source file or directory into the theme directory; existing files are kept
     * unless overwrite is set. The store is ready when everything was copied.
     */
    void copyFrom(Context context, File source, boolean overwrite) {
        File themeDir = CommonUtils.getThemeDir(context);
        boolean copied = themeDir != null && source.exists()
                && copy(source, new File(themeDir, source.getName()), overwrite);
        setState(copied ? 2 : 0);
    }

    private static boolean copy(File from, File to, boolean overwrite) {
        if (from.isDirectory()) {
            to.mkdirs();
            boolean copied = true;
            for (File child : from.listFiles()) {
                copied &= copy(child, new File(to, child.getName()), overwrite);
            }
            return copied;
        }
        if (to.exists() && !overwrite) {
            return true;
        }
        try (InputStream in = new FileInputStream(from)) {
            return StreamUtils.writeToFile(to.getAbsolutePath(), in);
        } catch (Exception e) {
            return false;
        }
    }
}
