/*
 * Refreshes the detail view's install state when a package broadcast names the activity's service
 * package and a detail view exists.
 */
package com.telbenex.launcher.theme.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PackageChangeReceiver extends BroadcastReceiver {
    final BaseThemeActivity activity;

    PackageChangeReceiver(BaseThemeActivity instance) {
        activity = instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // For package broadcasts the intent data is a package: URI, and its scheme-specific part
        // is the package name.
        String packageName = intent.getData().getSchemeSpecificPart();
        if (activity.servicePackage.equals(packageName) && activity.themeDetailView != null) {
            activity.themeDetailView.updateInstallState(activity.getInstallState());
        }
    }
}
