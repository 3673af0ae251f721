/*
 * Stores the advertising id it is given in the default shared preferences, together with the
 * wall-clock time it was read.
 */
package com.telbenex.launcher.theme.base;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Keeps the advertising id and when it was read.
 */
class GaidLoadCallback implements AdLoadCallback {
    final Context context;

    GaidLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAdLoaded(AdvertisingIdClient.Info ad) {
        // The id and its stamp go in one edit so they are saved together; apply() writes
        // asynchronously and does not wait for the disk.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(BaseThemeActivity.KEY_GAID_INFO, ad.getId())
                .putLong(BaseThemeActivity.KEY_GAID_STAMP, System.currentTimeMillis()).apply();
    }
}
