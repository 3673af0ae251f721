/*
 * Static helpers for display sizes: px, dp and sp conversion from metrics that init must supply,
 * and ratios of the screen against a 720x1280 design at density 2. They also find the full
 * physical screen size, computed once on the first getScreenWidth or getScreenHeight call and
 * reported in portrait terms. That size comes from reflection on Display, then
 * Display.getRealSize, then the base metrics, and never falls below the base size. All state is
 * static, so every caller shares one set of metrics and cached values.
 */
package com.renribex.u1d35u1427.u1d35u1427.animation;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class DimenUtils {
    public static final String TAG = "DimenUtils";
    private static final float DESIGN_WIDTH = 720.0f;
    private static final float DESIGN_HEIGHT = 1280.0f;
    private static final float REFERENCE_SCALE = 2.0f;
    private static final int UNIT_DIP = 1;
    private static final int UNIT_SP = 2;
    private static final int UNIT_DENSITY = 6;
    private static final int UNIT_SCALED_DENSITY = 7;
    private static final int UNIT_HEIGHT_DP_RATIO = 8;
    private static final int UNIT_HEIGHT_RATIO = 9;
    private static final int UNIT_WIDTH_RATIO = 10;
    /**
     * Computed on first use and then kept; a later init does not refresh it.
     */
    private static Float cachedHeightRatio = null;
    private static DisplayMetrics displayMetrics = null;
    /**
     * Portrait width and height from the app's metrics; 480x800 remain if no metrics were set.
     */
    private static int baseWidth = 480;
    private static int baseHeight = 800;
    private static int screenWidth = 480;
    private static int screenHeight = 800;
    /**
     * Set once the first screen-size lookup has run, and never reset.
     */
    private static boolean initialized = false;
    private static Float cachedWidthRatio = null;

    // Scale of the screen height against a 1280px design at density 2.
    private static float getHeightRatio() {
        if (cachedHeightRatio == null) {
            // For example, 1920 px tall at density 3 gives 2*1920/(1280*3) = 1.0; 2340 px would
            // give about 1.22.
            cachedHeightRatio = Float.valueOf((REFERENCE_SCALE * getMetricsHeight()) / (DESIGN_HEIGHT * getDensity()));
        }
        return cachedHeightRatio.floatValue();
    }

    /**
     * Must run before any conversion or ratio, since all of them read the metrics stored here.
     */
    public static void init(Resources resources) {
        displayMetrics = resources.getDisplayMetrics();
    }

    // Scale of the screen width against a 720px design at density 2.
    private static float getWidthRatio() {
        if (cachedWidthRatio == null) {
            // For example, 1080 px wide at density 3 gives 2*1080/(720*3) = 1.0.
            cachedWidthRatio = Float.valueOf((REFERENCE_SCALE * getMetricsWidth()) / (DESIGN_WIDTH * getDensity()));
        }
        return cachedWidthRatio.floatValue();
    }

    /**
     * Returns 0 before init; gives the same value as getWidthPixels.
     */
    public static int getMetricsWidth() {
        if (displayMetrics == null) {
            return 0;
        }
        return displayMetrics.widthPixels;
    }

    public static int getMetricsHeight() {
        if (displayMetrics == null) {
            return 0;
        }
        return displayMetrics.heightPixels;
    }

    public static int getWidthPixels() {
        if (displayMetrics == null) {
            return 0;
        }
        return displayMetrics.widthPixels;
    }

    public static int getHeightPixels() {
        if (displayMetrics == null) {
            return 0;
        }
        return displayMetrics.heightPixels;
    }

    public static float getDensity() {
        if (displayMetrics == null) {
            return 0.0f;
        }
        return displayMetrics.density;
    }

    /**
     * Multiplies by density and truncates: 10 dp at density 2.75 is 27.5, returned as 27.
     */
    public static int dpToPx(float dip) {
        return (int) applyUnit(1, dip, displayMetrics);
    }

    public static int spToPx(float sp) {
        return (int) applyUnit(2, sp, displayMetrics);
    }

    /**
     * Divides by density and truncates: 300 px at density 3 is 100 dp.
     */
    public static int pxToDp(float pxValue) {
        return (int) applyUnit(UNIT_DENSITY, pxValue, displayMetrics);
    }

    /**
     * Like pxToDp, but divides by scaledDensity, which includes the user's font scale.
     */
    public static int pxToSp(float pxValue) {
        return (int) applyUnit(UNIT_SCALED_DENSITY, pxValue, displayMetrics);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

    /**
     * Codes 1 and 2 defer to TypedValue, and 6 and 7 divide by density or scaled density. Codes 8
     * and 10 scale by the height or width ratio and then convert as dp, and 9 scales by the height
     * ratio only. Any other code yields 0.
     */
    private static float applyUnit(int type, float value, DisplayMetrics metrics) {
        switch (type) {
            case UNIT_DIP /* 1 */:
            case UNIT_SP /* 2 */:
                return TypedValue.applyDimension(type, value, metrics);
            case UNIT_DENSITY /* 6 */:
                return value / metrics.density;
            case UNIT_SCALED_DENSITY /* 7 */:
                return value / metrics.scaledDensity;
            case UNIT_HEIGHT_DP_RATIO /* 8 */:
                return TypedValue.applyDimension(UNIT_DIP, getHeightRatio() * value, metrics);
            case UNIT_HEIGHT_RATIO /* 9 */:
                return getHeightRatio() * value;
            case UNIT_WIDTH_RATIO /* 10 */:
                return TypedValue.applyDimension(UNIT_DIP, getWidthRatio() * value, metrics);
            default:
                return 0.0f;
        }
    }

    private static void cacheBaseSize(Context context) {
        Resources res = context.getResources();
        DisplayMetrics dm = getDisplayMetrics();
        if (res != null && dm != null) {
            // In landscape the metrics' width and height are swapped, so the base always holds
            // portrait width and height.
            if (res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                baseWidth = dm.heightPixels;
                baseHeight = dm.widthPixels;
            } else {
                baseWidth = dm.widthPixels;
                baseHeight = dm.heightPixels;
            }
        }
        // Runs even when metrics are missing, in which case the base keeps its defaults.
        updateScreenSize(context, res);
    }

    public static int getScreenWidth(Context ctx) {
        // The first call fixes the size, so a later rotation does not change the returned value.
        if (!initialized) {
            Context appContext = ctx.getApplicationContext();
            cacheBaseSize(appContext);
            initialized = true;
        }
        return screenWidth;
    }

    public static int getScreenHeight(Context ctx) {
        if (!initialized) {
            Context appContext = ctx.getApplicationContext();
            cacheBaseSize(appContext);
            initialized = true;
        }
        return screenHeight;
    }

    private static void updateScreenSize(Context ctx, Resources res) {
        try {
            WindowManager wm = (WindowManager) ctx.getSystemService("window");
            Display d = wm.getDefaultDisplay();
            // Above API 16 the real metrics include system bars. If the reflective call fails, the
            // metrics stay zero and the max below falls back to the base size.
            if (Build.VERSION.SDK_INT > 16) {
                DisplayMetrics metrics = new DisplayMetrics();
                invokeDisplayMethod(d, "getRealMetrics", DisplayMetrics.class, new Object[]{metrics});
                if (res != null && res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    screenWidth = metrics.heightPixels;
                    screenHeight = metrics.widthPixels;
                } else {
                    screenWidth = metrics.widthPixels;
                    screenHeight = metrics.heightPixels;
                }
            } else {
                // A failed reflective call returns null, and unboxing it throws, which moves
                // control to the getRealSize fallback.
                int height = ((Integer) invokeDisplayMethod(d, "getRawHeight", null, null)).intValue();
                int width = ((Integer) invokeDisplayMethod(d, "getRawWidth", null, null)).intValue();
                if (res != null && res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    screenWidth = height;
                    screenHeight = width;
                } else {
                    screenWidth = width;
                    screenHeight = height;
                }
            }
        } catch (Exception e) {
            try {
                WindowManager wm2 = (WindowManager) ctx.getSystemService("window");
                Display d2 = wm2.getDefaultDisplay();
                Point point = new Point();
                // Below API 17 the point stays 0,0, so the max below yields the base size.
                if (Build.VERSION.SDK_INT >= 17) {
                    d2.getRealSize(point);
                }
                if (res != null && res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    screenWidth = point.y;
                    screenHeight = point.x;
                } else {
                    screenWidth = point.x;
                    screenHeight = point.y;
                }
            } catch (Exception e2) {
                screenWidth = baseWidth;
                screenHeight = baseHeight;
            }
        }
        // The size is never smaller than the app metrics: a base of 1080x2160 with a real size of
        // 1080x2340 reports 1080x2340.
        screenWidth = Math.max(screenWidth, baseWidth);
        screenHeight = Math.max(screenHeight, baseHeight);
    }

    /**
     * Returns the full display height from getRealMetrics, or 0 for a null context or when the
     * call fails.
     */
    public static int getRealHeight(Context ctx) {
        int statusBarHeight = 0;
        if (ctx != null) {
            try {
                Display d = ((WindowManager) ctx.getSystemService("window")).getDefaultDisplay();
                DisplayMetrics dm = new DisplayMetrics();
                Class pC = Class.forName("android.view.Display");
                pC.getMethod("getRealMetrics", DisplayMetrics.class).invoke(d, dm);
                statusBarHeight = dm.heightPixels;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    /**
     * Calls a Display method by name, possibly a hidden one, with one parameter of type pClass or
     * with none. Any failure is swallowed and yields null.
     */
    private static Object invokeDisplayMethod(Object displayObj, String methodName, Class pClass, Object[] args) {
        Object result = null;
        try {
            Class displayClass = Class.forName("android.view.Display");
            Method method = pClass != null ? displayClass.getDeclaredMethod(methodName, pClass) : displayClass.getDeclaredMethod(methodName, new Class[0]);
            method.setAccessible(true);
            result = method.invoke(displayObj, args);
        } catch (Exception e) {
        }
        return result;
    }
}
