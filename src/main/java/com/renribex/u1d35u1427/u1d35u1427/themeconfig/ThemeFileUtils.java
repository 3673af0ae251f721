/*
 * Static helpers for finding and reading theme files on disk. getDensityPath prefers an hdpi or
 * xxhdpi subfolder copy of a file when one exists. decodeBitmapWithRetry decodes bitmaps and
 * retries at coarser sampling after running out of memory. decodeBitmapForDensity chains the two
 * and sets density options so the chosen image is scaled for the screen. Failures come back as
 * null or an empty string instead of exceptions.
 */
package com.renribex.u1d35u1427.u1d35u1427.themeconfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 主题文件获取工具类
 */
public class ThemeFileUtils {

    /**
     * Returns null when the file cannot be opened; the caller owns the stream and must close it.
     */
    public static InputStream openInputStream(String path) {
        FileInputStream fileIS = null;
        try {
            fileIS = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fileIS;
    }

    /**
     * Decodes a mutable, unscaled Bitmap from the given file. If decoding fails, null
     * is returned.
     *
     * @param path
     *         where to find the file.
     * @return the Bitmap if successful.
     */
    public static Bitmap decodeBitmapUnscaled(String path) {
        BitmapFactory.Options options;
        options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inMutable = true;
        return decodeBitmapWithRetry(path, options);
    }

    public static Bitmap decodeBitmapForDensity(Context context, String path, int originDesity) {
        boolean newPath = false;
        BitmapFactory.Options options = new BitmapFactory.Options();
        int density = context.getResources().getDisplayMetrics().densityDpi;
        String densityPath = getDensityPath(path, density);
        // A density subfolder copy counts as drawn for the current screen, so inDensity equals
        // inTargetDensity and nothing is scaled. Otherwise the original file is treated as drawn
        // for originDesity. For example, originDesity 320 on a 480 dpi screen scales a 100 px wide
        // image to about 150 px.
        if (!densityPath.equals(path)) {
            newPath = true;
        } else {
            newPath = false;
            density = originDesity;
        }
        options.inDensity = density;
        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
        Bitmap bitmap = decodeBitmapWithRetry(newPath ? densityPath : path, options);

        return bitmap;
    }

    public static Bitmap decodeBitmapWithRetry(String path, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        // A missing options object gets a fresh one starting at sample size 1.
        if (options == null) {
            options = new BitmapFactory.Options();
            options.inSampleSize = 1;
        }
        // 内存不足时加倍 inSampleSize 重试，超过 4 则放弃
        while (null == bitmap) {
            try {
                bitmap = BitmapFactory.decodeFile(path, options);
                // Any completed decode ends the loop, including a null result for an unreadable
                // file, which is not retried.
                break;
            } catch (OutOfMemoryError e) {
                // Changes the caller's options object. Starting from 1, decoding is tried at
                // sample sizes 1, 2 and 4; another out-of-memory error at 4 gives 8, so the method
                // returns null.
                options.inSampleSize = Math.max(options.inSampleSize, 1) * 2;
                if (options.inSampleSize > 4) {
                    break;
                }
            }
        }
        return bitmap;
    }

    /**
     * 针对主题中 hdpi 文件夹的兼容：屏幕密度不高于 hdpi 且 hdpi 子目录中存在该文件时，返回 hdpi 子目录下的相对路径。
     *
     * @return 可用的相对路径，否则返回原路径
     */
    public static String resolveDensityPath(Context context, String diyPath, String relativePath) {
        String densityPath = relativePath;
        if (context != null) {
            int density = context.getResources().getDisplayMetrics().densityDpi;
            // Only screens at or below 240 dpi look in hdpi here; unlike getDensityPath, there is
            // no xxhdpi branch.
            if (density <= DENSITY_LOW) {
                // "/icons/a.png" becomes "/icons/hdpi/a.png"; a name with no slash, such as
                // "a.png", becomes "hdpi/a.png".
                String fileName = relativePath.substring(relativePath.lastIndexOf("/") + 1);
                densityPath = relativePath.replace(fileName, "hdpi" + "/" + fileName);
            }
        }
        // The two strings are joined with nothing between them, so the separator must already be
        // on diyPath or on relativePath.
        File fullPath = new File(diyPath + densityPath);
        if (fullPath.exists()) {
            return densityPath;
        }
        return relativePath;
    }

    /**
     * get string content of a file
     *
     * @param fullPath
     *         full path of file
     */
    public static String readFileAsString(String fullPath) {
        // Stays empty when the file cannot be opened. An error partway through keeps the lines
        // already read.
        String res = "";
        FileInputStream fin = null;
        BufferedReader buffreader = null;
        try {
            fin = new FileInputStream(fullPath);
            buffreader = new BufferedReader(new InputStreamReader(fin));
            String line = "";
            while ((line = buffreader.readLine()) != null) {
                // Each line gets "\n" appended, so non-empty output ends with a newline and CRLF
                // line endings become LF. Bytes are decoded with the platform default charset.
                res += line;
                res += "\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fin != null) {
                    fin.close();
                }
            } catch (IOException e) {
            }
            // Each close has its own try, so a failure closing the file stream does not skip
            // closing the reader.
            try {
                if (buffreader != null) {
                    buffreader.close();
                }
            } catch (IOException e) {
            }
        }
        return res;
    }

    // 按屏幕密度选择 hdpi 或 xxhdpi 子目录下的文件
    private static final int DENSITY_LOW = 240;// hdpi
    private static final int DENSITY_HIGH = 480;// xxhdpi

    /**
     * At 480 dpi, "/t/bg.png" becomes "/t/xxhdpi/bg.png", but only if that file exists. Between
     * 241 and 479 dpi the path stays unchanged. decodeBitmapForDensity relies on a changed return
     * value to tell that a subfolder copy was found.
     */
    public static String getDensityPath(String diyPath, int density) {
        String path = diyPath;
        if (density <= DENSITY_LOW) {
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            path = path.replace(fileName, "hdpi" + "/" + fileName);
        } else if (density >= DENSITY_HIGH) {
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            path = path.replace(fileName, "xxhdpi" + "/" + fileName);
        }
        File fullPath = new File(path);
        if (fullPath.exists()) {
            return path;
        }

        return diyPath;
    }
}
