/*
 * Receives the advertising ID info after AdLoadTask has fetched it.
 */
package com.telbenex.launcher.theme.base;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

interface AdLoadCallback {
    void onAdLoaded(AdvertisingIdClient.Info ad);
}
