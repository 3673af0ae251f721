package com.telbenex.base.util;

import android.content.Context;

public class PackageUtils {
    /**
     * The other store app that can open a theme's page when the Play store is missing.
     */
    private static final String MARKET_PACKAGE = "com.sec.android.app.samsungapps";

    public static boolean isInstalled(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getMarketPackage() {
        return MARKET_PACKAGE;
    }
}
