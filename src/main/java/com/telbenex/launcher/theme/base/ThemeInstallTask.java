/*
 * Runs ThemeInstaller.install for one theme name, using a new ThemeInstallListener bound to the
 * activity. cancel sets the listener's flag, which the installer can read through isCancelled.
 */
package com.telbenex.launcher.theme.base;

class ThemeInstallTask implements Runnable {
    final BaseThemeActivity activity;
    private boolean cancelled;
    private ThemeInstallListener listener;
    private String themeName;

    ThemeInstallTask(BaseThemeActivity instance, String themeId) {
        activity = instance;
        cancelled = false;
        listener = new ThemeInstallListener(activity);
        themeName = themeId;
    }

    public void cancel() {
        listener.cancelled = true;
        cancelled = true;
    }

    @Override
    public void run() {
        ThemeInstaller.install(ThemeChangeDispatcher.getApplication(), themeName, listener);
        cancelled = true;
    }
}
