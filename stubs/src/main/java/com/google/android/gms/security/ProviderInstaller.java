package com.google.android.gms.security;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/**
 * Stand-in for Play services' ProviderInstaller (outside code, not here): the check passes when
 * the Play services package is installed and enabled, else fails with a status code;
 * installIfNeededAsync runs it in the background and answers the listener on the main thread;
 * ApiAvailability builds the intent that leads the user to fix it in the store.
 */
public final class ProviderInstaller {
    static final String PACKAGE = "com.google.android.gms";

    public static void installIfNeededAsync(Context context, ProviderInstallListener listener) {
        new ProviderInstallTask(context, listener).execute((Object[]) new Void[0]);
    }

    static void installIfNeeded(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        try {
            if (!context.getPackageManager().getApplicationInfo(PACKAGE, 0).enabled) {
                throw new GooglePlayServicesRepairableException(3);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new GooglePlayServicesNotAvailableException(1);
        }
    }

    static final class ApiAvailability {
        static Intent getErrorResolutionIntent(Context context, int code, String tag) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + PACKAGE + "&pcampaignid=" + tag));
            intent.putExtra("code", code);
            return intent;
        }
    }
}
