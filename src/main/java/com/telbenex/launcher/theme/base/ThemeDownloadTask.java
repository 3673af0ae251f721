package com.telbenex.launcher.theme.base;

import com.telbenex.launcher.cmbase.utils.ThreadUtils;
import com.telbenex.launcher.theme.service.ThemeService;

/**
 * Asks the bound launcher service to apply the theme, off the main thread.
 */
class ThemeDownloadTask implements Runnable {
    final BaseThemeActivity activity;
    final String themeKey;
    final ThemeDownloadListener listener;

    ThemeDownloadTask(BaseThemeActivity activity, String themeKey, ThemeDownloadListener listener) {
        this.activity = activity;
        this.themeKey = themeKey;
        this.listener = listener;
    }

    void execute() {
        ThreadUtils.post(6, this);
    }

    @Override
    public void run() {
        ThemeService service = activity.themeService;
        if (service == null) {
            listener.onResult(2);
            return;
        }
        boolean applied = false;
        try {
            applied = service.applyTheme(themeKey);
        } catch (Exception e) {
            // a failing remote call counts as refused
        }
        listener.onResult(applied ? 0 : 1);
    }
}
