/*
 * Downloads the launcher file from a URL into the external cache's download folder and tells the
 * callback about the start, the progress and the finish. A cancelled, failed or unrenamed download
 * leaves no file behind; refreshInstall later opens a finished file in the package installer.
 */
package com.telbenex.launcher.theme.base;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.telbenex.base.util.StorageUtils;
import com.telbenex.launcher.cmbase.utils.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads the launcher and hands it to the system's package installer. Runs on the caller's
 * (background) thread; the callback's view work is posted to the main thread.
 */
class ThemeInstaller {
    static void install(Application app, String url, final ThemeInstallCallback callback) {
        File dir = StorageUtils.getExternalCacheSubDir(app, StorageUtils.getDownloadDirName());
        ThreadUtils.post(0, callback::onStart);
        // With no cache folder the user gets a toast and nothing is downloaded, although onStart
        // has already been posted.
        if (dir == null) {
            ThreadUtils.post(0, new ToastRunnable(app));
            return;
        }
        // Each run writes its own file, so a cancelled run leaves a newer run's download alone.
        File file = new File(dir, StorageUtils.getInstallId() + "." + Thread.currentThread().getId());
        boolean done = false;
        try {
            URLConnection connection = new URL(url).openConnection();
            // The length is -1 when the server sends none, and the total > 0 check below then
            // posts no progress.
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long count = 0;
                int read;
                // Cancellation is checked before every read, so a cancel takes effect at the next
                // buffer.
                while (!callback.isCancelled() && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    count += read;
                    if (total > 0) {
                        // A percentage of the bytes read, e.g. 4096 of 16384 gives 25.0; the final
                        // local lets each posted lambda keep its own value.
                        final float progress = 100f * count / total;
                        ThreadUtils.post(0, () -> callback.onProgress(progress));
                    }
                }
            }
            // A cancel that arrives during the last read still leaves done false.
            done = !callback.isCancelled();
        } catch (Exception e) {
            ThreadUtils.post(0, new ToastRunnable(app));
        }
        // Only a finished download gets renamed to the install id; after a cancel, an error or a
        // failed rename the temporary file is deleted.
        if (done && file.renameTo(new File(dir, StorageUtils.getInstallId()))) {
            ThreadUtils.post(0, callback::onInstalled);
        } else {
            file.delete();
        }
    }

    static void refreshInstall(Application app) {
        File dir = StorageUtils.getExternalCacheSubDir(app, StorageUtils.getDownloadDirName());
        // The installer opens only when a file with the launcher file name exists in the download
        // folder; otherwise nothing happens.
        File apk = new File(dir, StorageUtils.getLauncherApkName());
        if (apk.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        }
    }
}
