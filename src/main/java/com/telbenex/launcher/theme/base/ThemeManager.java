package com.telbenex.launcher.theme.base;

import android.content.Context;

import com.telbenex.launcher.cmbase.utils.ThreadUtils;

/**
 * Copies the theme shipped in files/local_theme into the theme directory, off the main thread,
 * and then runs the completion callback on the main thread.
 */
public class ThemeManager {
    final LocalThemeStore localCopier = new LocalThemeStore();
    SimpleCallback completionCallback;

    public void copyLocalTheme(Context context, SimpleCallback callback) {
        completionCallback = callback;
        ThreadUtils.post(6, new LocalThemeCopier(this, context));
    }
}
