package com.telbenex.launcher.theme.base;

import android.app.Application;

import com.telbenex.base.util.StorageUtils;

/**
 * The app: registers itself so the install flow can reach it, and makes this run's install id.
 */
public class ThemeApplication extends Application implements ThemeChangeListener {
    @Override
    public void onCreate() {
        super.onCreate();
        ThemeChangeDispatcher.setListener(this);
        StorageUtils.generateInstallId();
    }

    @Override
    public void onChanged() {
        // nothing of this app changes with the theme
    }
}
