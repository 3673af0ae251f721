/*
 * Builds a market details link from this app's package name and starts it with only one store app
 * allowed to open it, returning false when it cannot be started.
 */
package com.telbenex.launcher.theme.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telbenex.base.util.PackageUtils;

/**
 * Opens this theme's page in the other store app.
 */
class MarketLauncher {
    static boolean open(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()));
        intent.setPackage(PackageUtils.getMarketPackage());
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
