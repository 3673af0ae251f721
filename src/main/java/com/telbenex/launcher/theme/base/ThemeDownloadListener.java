package com.telbenex.launcher.theme.base;

/**
 * Hands the apply outcome to the result handler: 0 applied, 1 failed, 2 no usable launcher.
 */
class ThemeDownloadListener {
    final BaseThemeActivity activity;

    ThemeDownloadListener(BaseThemeActivity instance) {
        activity = instance;
    }

    void onResult(int what) {
        if (activity.timeoutTimer != null) {
            activity.timeoutTimer.cancel();
        }
        activity.handler.sendEmptyMessage(what);
    }
}
