/*
 * Stateless static helpers for storage paths, files, screen metrics, animation and process info.
 * getThemeDir picks a root from getPrimaryStoragePathOrNull, then getSecondaryStoragePathOrNull,
 * then the app's private directory, and creates a fixed theme subfolder there. Both storage
 * lookups read the volume list through ReflectionUtils and confirm a volume with
 * isExternalVolumeMounted before using it.
 */
package com.telbenex.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    private static final String THEME_DIR_SUFFIX = ".THEME";

    public static final String TAG = "CommonUtils";

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Returns null when context is null or when the directory still does not exist after mkdirs;
     * otherwise the returned File is an existing directory.
     */
    public static File getThemeDir(Context context){
        File file = null;
        if(context == null){
            return file;
        }
        String primaryStoragePath = getPrimaryStoragePathOrNull(context);
        if (TextUtils.isEmpty(primaryStoragePath)) {
            primaryStoragePath = getSecondaryStoragePathOrNull(context);
        }
        // With both volumes missing or unmounted, the root falls back to a directory in the app's
        // own data area, which needs no external storage.
        if (TextUtils.isEmpty(primaryStoragePath)) {
            //error fallback: sd卡会不可用,放data目录
            File mediaDataDir = context.getDir(THEME_DIR_SUFFIX, Context.MODE_MULTI_PROCESS);
            primaryStoragePath = mediaDataDir.getAbsolutePath();
        }
        if(!TextUtils.isEmpty(primaryStoragePath)) {
            String path = primaryStoragePath + "/" + "CMLauncher/.THEME";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // This second check is needed because mkdirs reports failure only through its return
            // value, which is ignored above.
            if(dir.exists()){
                file = dir;
            }
        }
        return file;
    }

    public static String getAppDataDirPath(Context context) {
        ApplicationInfo info = null;
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        } catch (Exception e) {
        }
        return info.dataDir + File.separator;
    }

    /** 验证email格式是否正确的正则表达式 **/
    public static boolean isValidEmail(String email) {
        String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern pattern = Pattern.compile(regex);
        Matcher mc = pattern.matcher(email);
        return mc.matches();
    }

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            // 25dp
            statusBarHeight = (int) Math.ceil(25
                    * context.getResources().getDisplayMetrics().density);
        }
        return statusBarHeight;
    }

    /**
     * 读取文件内容到字符串
     */
    public static String readFileToString(String fileName) {
        BufferedReader bf = null;
        String jsonData = "";
        if (TextUtils.isEmpty(fileName)) {
            return jsonData;
        }

        try {
            File file = new File(fileName);
            if (!file.exists()) {
                return jsonData;
            }
            bf = new BufferedReader(new FileReader(file));
            StringBuffer sb = new StringBuffer();
            // Lines are appended without their line breaks, so a file holding a and b on two lines
            // reads back as ab.
            while (true) {
                String subString = bf.readLine();
                if(subString == null){
                    break;
                }
                sb.append(subString);
            }
            bf.close();
            bf = null;
            jsonData = sb.toString();
            return jsonData;
        } catch (Exception e) {
            if (null != bf) {
                try {
                    bf.close();
                } catch (Exception e1) {
                }
            }
            return "";
        }
    }

    /**
     * 获取当前系统的density
     */
    public static int getScreenDensityDpi(Context ctx) {
        // DENSITY_HIGH is the result when ctx is null or when reading the metrics throws.
        int dpi = DisplayMetrics.DENSITY_HIGH;
        if (ctx != null) {
            try {
                DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
                dpi = metrics.densityDpi;
            } catch (Exception ex) {

            }
        }
        return dpi;
    }

    /**
     * 创建旋转动画
     */
    public static RotateAnimation createRotateAnimation(long duration) {

        RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // A linear interpolator with restart and infinite repeats gives a steady spin with no
        // pause, one full turn every duration milliseconds around the view's center.
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(duration);// 动画时间
        anim.setRepeatMode(RotateAnimation.RESTART);// 设置动画重复模式
        anim.setRepeatCount(Animation.INFINITE);// 设置重复次数

        return anim;
    }

    /**
     * 获取当前进程名
     */
    public static String getCurrentProcessName() {
        InputStream cmdlineStream = null;
        try {
            cmdlineStream = new FileInputStream(new File("/proc/self/cmdline"));
            // Only one read of up to 256 bytes is made, so a longer command line is cut off.
            byte[] buffer = new byte[256];
            int len = cmdlineStream.read(buffer);
            if (len > 0) {
                // trim removes every leading and trailing character up to U+0020, which strips the
                // trailing NUL bytes too, while NULs between arguments stay in the string.
                return new String(buffer, 0, len).trim();
            }
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        } finally {
            try {
                if (cmdlineStream != null) {
                    cmdlineStream.close();
                }
            } catch (IOException e) {
            }
        }

        return "";
    }

    @SuppressLint("DefaultLocale")
    public static void fixMeizuStatusBar(View root) {
        if (root == null) {
            return;
        }
        String manufacturer = "" + Build.MANUFACTURER;
        String brand = "" + Build.HARDWARE;
        brand = brand.toLowerCase();
        // Only devices from that manufacturer whose lowercased hardware name contains either model
        // string get the navigation bar hidden; all other devices are left unchanged.
        if (manufacturer.equalsIgnoreCase("meizu")
                && (brand.contains("mx2") || brand.contains("mx3"))) {
            root.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    public static boolean isExternalVolumeMounted(Context context, String volumePath) {
        boolean mounted = false;
        if (volumePath == null)
            return mounted;

        // From API 14 the state of that exact volume is read through ReflectionUtils; below API 14
        // the path is ignored and only the single external storage state is checked.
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
                // An IllegalArgumentException from the reflective call counts as not mounted.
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
    public static String getPrimaryStoragePathOrNull(Context context) {
        String primaryStoragePath = null;
        if (getSdkVersion() >= 14) {
            StorageManager mStorageManager = (StorageManager) context
                    .getSystemService(Context.STORAGE_SERVICE);
            String[] volumePaths = (String[]) ReflectionUtils.invokeMethod("getVolumePaths", mStorageManager,
                    String[].class, null, null);
            boolean isMounted = volumePaths != null && volumePaths.length >= 1
                    && isExternalVolumeMounted(context, volumePaths[0]);
            if (isMounted)
                primaryStoragePath = volumePaths[0];
        } else {
            primaryStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return primaryStoragePath;
    }

    /**
     * Works like the primary lookup but needs a second listed volume: given paths {"/a", "/b"}
     * with /b mounted, it returns /b.
     */
    public static String getSecondaryStoragePathOrNull(Context context) {
        String secondaryStoragePath = null;
        if (getSdkVersion() >= 14) {
            StorageManager mStorageManager = (StorageManager) context
                    .getSystemService(Context.STORAGE_SERVICE);
            String[] volumePaths = (String[]) ReflectionUtils.invokeMethod("getVolumePaths", mStorageManager,
                    String[].class, null, null);
            boolean isMounted = volumePaths != null && volumePaths.length >= 2
                    && isExternalVolumeMounted(context, volumePaths[1]);
            if (isMounted)
                secondaryStoragePath = volumePaths[1];
        } else {
            secondaryStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return secondaryStoragePath;
    }

    /**
     * 递归删除文件夹下所有文件
     */
    public static boolean deleteFileOrDir(String mPath) {
        boolean result = false;
        File file = new File(mPath);

        if (file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                // Children are deleted first because File.delete removes a directory only once it
                // is empty.
                for (File f : files) {
                    deleteFileOrDir(f.getAbsolutePath());
                }
                file.delete();
            } else {
                file.delete();
            }
        } else {
            return result;
        }

        // The result is true whenever the path existed, whether or not each delete succeeded, and
        // false only for a path that did not exist.
        result = true;

        return result;
    }
}
