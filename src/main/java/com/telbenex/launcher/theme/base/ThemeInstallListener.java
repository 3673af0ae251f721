/*
 * Drives the activity's theme detail view through an install. On start it shows progress, and it
 * then sets progress from the reported values. On completion it renames the downloaded file,
 * deletes every other file in the download directory, and may start the install. Cancellation is a
 * public flag that ThemeInstallTask sets.
 */
package com.telbenex.launcher.theme.base;

import com.telbenex.base.util.StorageUtils;

import java.io.File;

class ThemeInstallListener implements ThemeInstallCallback {
    final BaseThemeActivity activity;
    public boolean cancelled;

    ThemeInstallListener(BaseThemeActivity activity) {
        this.activity = activity;
        cancelled = false;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void onInstalled() {
        activity.themeDetailView.setProgress(0);
        activity.themeDetailView.onDownloadComplete();

        // Rename the downloaded theme file
        File dir = StorageUtils.getExternalCacheSubDir(ThemeChangeDispatcher.getApplication(),
                StorageUtils.getDownloadDirName());
        // The download is stored under the install ID and renamed to the launcher APK name, so the
        // cleanup below keeps it.
        File oldFile = new File(dir, StorageUtils.getInstallId());
        File destFile = new File(dir, StorageUtils.getLauncherApkName());
        if (oldFile != null) {
            oldFile.renameTo(destFile);
        }

        // Clean old downloaded theme files
        File[] buf = dir.listFiles();
        if (buf != null && buf.length != 0) {
            for (int i = 0; i < buf.length; i++) {
                // Files are compared by name only, so every file not named like destFile is
                // deleted, including files from earlier downloads.
                if (!destFile.getName().equals(buf[i].getName())) {
                    buf[i].delete();
                }
            }
        }

        // The detail view decides whether ThemeInstaller.refreshInstall runs right away.
        if (activity.themeDetailView.shouldInstallNow()) {
            ThemeInstaller.refreshInstall(ThemeChangeDispatcher.getApplication());
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void onStart() {
        activity.themeDetailView.showProgress();
    }

    @Override
    public void onProgress(float value) {
        // The cast truncates the value, so 42.9 shows as 42.
        activity.themeDetailView.setProgress((int) value);
    }
}
