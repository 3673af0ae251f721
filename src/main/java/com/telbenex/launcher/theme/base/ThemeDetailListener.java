package com.telbenex.launcher.theme.base;

/**
 * The detail view's actions, handed back to the activity.
 */
public class ThemeDetailListener {
    final BaseThemeActivity activity;

    ThemeDetailListener(BaseThemeActivity instance) {
        activity = instance;
    }

    /**
     * With a usable launcher the theme is applied through its service, binding it first when it
     * is not bound yet; otherwise the install guide opens.
     */
    public void onApply() {
        InstallState state = activity.getInstallState();
        if (state != InstallState.CanApply) {
            activity.showInstallGuide(state == InstallState.UnInstall);
        } else if (activity.themeService != null) {
            activity.startThemeLoad();
        } else {
            activity.serviceConnection.markPending();
            activity.bindThemeService();
        }
    }

    public void onShare() {
        String path = activity.getPreviewFile().getAbsolutePath();
        activity.isPreviewReady(path);
        activity.shareTheme(path);
    }
}
