/*
 * Declares hooks for install start, progress, completion and cancellation checks.
 */
package com.telbenex.launcher.theme.base;

public interface ThemeInstallCallback {
    boolean canCancel();

    void onInstalled();

    boolean isCancelled();

    void onStart();

    void onProgress(float progress);
}
