package com.telbenex.launcher.cmbase.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.telbenex.base.userbehavior.FeatureFlags;

/**
 * Whether the ad setup runs as a theme is applied: when ads are on, or while no advertising id
 * has been kept yet.
 */
public class ConfigUtils {
    public static boolean isEnabled(Context context) {
        return FeatureFlags.ENABLE_AD;
    }

    public static boolean isReady(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).contains("key_gaid_info");
    }
}
