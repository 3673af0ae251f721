/*
 * When run, has the theme manager's local copier copy from the app's files/local_theme directory
 * unless it already reports ready. If the manager has a completion callback, it then posts a
 * CallbackRunnable to the UI thread.
 */
package com.telbenex.launcher.theme.base;

import android.content.Context;

import com.telbenex.launcher.cmbase.utils.ThreadUtils;

import java.io.File;

class LocalThemeCopier implements Runnable {
    final ThemeManager themeManager;
    final Context context;

    LocalThemeCopier(ThemeManager instance, Context ctxt) {
        themeManager = instance;
        context = ctxt;
    }

    @Override
    public void run() {
        if (!themeManager.localCopier.isReady()) {
            themeManager.localCopier.setState(1);
            // The path is built from the app's private files directory, so it is the same for
            // every run in one install.
            String sourcePath = context.getFilesDir().toString() + "/local_theme";
            File sourceFile = new File(sourcePath);
            themeManager.localCopier.copyFrom(context, sourceFile, false);
        }
        // This check runs whether or not a copy happened, so an already-ready copier still
        // triggers the callback.
        if (themeManager.completionCallback != null) {
            ThreadUtils.runOnUiThread(new CallbackRunnable(this));
        }
    }
}
