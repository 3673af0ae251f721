/*
 * When run, looks up the device's advertising ID info for the activity and passes it to the
 * callback, but only when the lookup succeeds.
 */
package com.telbenex.launcher.theme.base;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

class AdLoadTask implements Runnable {
    final BaseThemeActivity activity;
    final AdLoadCallback callback;

    AdLoadTask(BaseThemeActivity activity, AdLoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        AdvertisingIdClient.Info ad = null;
        try {
            // Any exception leaves ad null, so a failed lookup is silent and the callback is not
            // called.
            ad = AdvertisingIdClient.getAdvertisingIdInfo(activity);
        } catch (Exception e) {
            // ignore any exception
        }

        if (ad != null) {
            callback.onAdLoaded(ad);
        }
    }
}
