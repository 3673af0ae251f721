/*
 * Locates download and storage directories and holds an install id for the process.
 * getExternalCacheSubDir makes a named folder inside the external cache, and hasDownloadedApk
 * looks for the fixed launcher.apk name in it. The primary and secondary path lookups list volumes
 * through ReflectionUtils and accept a volume only if isVolumeMounted says so. INSTALL_ID is
 * static and stays null until generateInstallId runs.
 */
package com.telbenex.base.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

public class StorageUtils {

    private static final String LAUNCHER_APK_NAME = "launcher.apk";
    /**
     * Shared by the whole process; each call to generateInstallId replaces it with a new random
     * UUID.
     */
    private static UUID INSTALL_ID = null;
    private final static String DOWNLOAD_DIR_NAME = "DownloadedApk";

    public static String getDownloadDirName() {
        return DOWNLOAD_DIR_NAME;
    }

    public static File getExternalCacheSubDir(Context context, String subName) {
        File apkDir = null;
        if (context != null) {
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                File root = context.getExternalCacheDir();
                String rootPath = root != null ? root.getAbsolutePath() : null;
                if (!TextUtils.isEmpty(rootPath)) {
                    // subName is a folder inside the cache: "/x/cache" plus "DownloadedApk" gives
                    // "/x/cache/DownloadedApk".
                    apkDir = new File(rootPath, subName);
                    if (!apkDir.exists()) {
                        apkDir.mkdirs();
                    }

                    if (!apkDir.exists()) {
                        apkDir = null;
                    }
                }
            }
        }

        // Null when context is null, external storage is not mounted or has no cache directory, or
        // the directory could not be made.
        return apkDir;
    }

    /**
     * Unlike getExternalCacheSubDir there is no null check here, so context must not be null.
     */
    public static File getCacheDir(Context context) {
        return context.getCacheDir();
    }

    /**
     * Null until generateInstallId has been called; after that it is the UUID text in its standard
     * 36-character form.
     */
    public static String getInstallId() {
        return INSTALL_ID != null ? INSTALL_ID.toString() : null;
    }

    /**
     * Needs at least two listed volumes and a mounted second one: given paths {"/a", "/b"} with /b
     * mounted, it returns /b. Below API 14 it gives the same directory as getPrimaryStoragePath.
     */
    public static String getSecondaryStoragePath(Context context) {
        String secondaryStoragePath = null;
        if (getSdkVersion() >= 14) {
            StorageManager mStorageManager = (StorageManager) context
                    .getSystemService(Context.STORAGE_SERVICE);
            String[] volumePaths = (String[]) ReflectionUtils.invokeMethod("getVolumePaths", mStorageManager,
                    String[].class, null, null);
            boolean isMounted = volumePaths != null && volumePaths.length >= 2
                    && isVolumeMounted(context, volumePaths[1]);
            if (isMounted)
                secondaryStoragePath = volumePaths[1];
        } else {
            secondaryStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return secondaryStoragePath;
    }

    public static String getLauncherApkName() {
        return LAUNCHER_APK_NAME;
    }

    public static boolean isVolumeMounted(Context context, String volumePath) {
        boolean mounted = false;
        if (volumePath == null)
            return mounted;

        // From API 14 the state of the given volume is read through ReflectionUtils and must equal
        // MEDIA_MOUNTED, so a null state or an IllegalArgumentException gives false. Below API 14
        // the path is ignored and the single external storage state decides.
        if (getSdkVersion() >= 14) {
            StorageManager mStorageManager = (StorageManager) context
                    .getSystemService(Context.STORAGE_SERVICE);
            String state = null;
            try {
                state = (String) ReflectionUtils.invokeMethod("getVolumeState", mStorageManager, String.class,
                        new Class[] {
                            String.class
                        }, new Object[] {
                            volumePath
                        });
            } catch (IllegalArgumentException exception) {
                return mounted;
            }
            mounted = Environment.MEDIA_MOUNTED.equals(state);
        } else {
            mounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        }

        return mounted;
    }

    /**
     * Tries only the first listed volume and returns null unless it is mounted; below API 14 the
     * external directory is returned without a mount check.
     */
    public static String getPrimaryStoragePath(Context context) {
        String primaryStoragePath = null;
        if (getSdkVersion() >= 14) {
            StorageManager mStorageManager = (StorageManager) context
                    .getSystemService(Context.STORAGE_SERVICE);
            String[] volumePaths = (String[]) ReflectionUtils.invokeMethod("getVolumePaths", mStorageManager,
                    String[].class, null, null);
            boolean isMounted = volumePaths != null && volumePaths.length >= 1
                    && isVolumeMounted(context, volumePaths[0]);
            if (isMounted)
                primaryStoragePath = volumePaths[0];
        } else {
            primaryStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return primaryStoragePath;
    }

    public static void generateInstallId() {
        INSTALL_ID = UUID.randomUUID();
    }

    /**
     * True only when launcher.apk exists in the dirName folder under the external cache; calling
     * getExternalCacheSubDir also creates that folder if it is missing.
     */
    public static boolean hasDownloadedApk(Context context, String dirName) {
        File installationDirectory = getExternalCacheSubDir(context, dirName);
        File localApk = new File(installationDirectory, getLauncherApkName());
        return localApk.exists();
    }

    private static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
