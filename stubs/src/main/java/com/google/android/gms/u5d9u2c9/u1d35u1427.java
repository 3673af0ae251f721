package com.google.android.gms.u5d9u2c9;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Stand-in for Play services' check (outside code, not here): passes when the Play services
 * package is installed and enabled, else fails with a status code; ˊⁱ builds the intent that
 * leads the user to fix it in the store.
 */
final class u1d35u1427 {
    static final String PACKAGE = "com.google.android.gms";

    static void ᴵᐧ(Context context)
            throws com.google.android.gms.common.u5d9u2c9, com.google.android.gms.common.renribex {
        try {
            if (!context.getPackageManager().getApplicationInfo(PACKAGE, 0).enabled) {
                throw new com.google.android.gms.common.u5d9u2c9(3);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new com.google.android.gms.common.renribex(1);
        }
    }

    static final class ˊⁱ {
        static Intent ᴵᐧ(Context context, int code, String tag) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + PACKAGE + "&pcampaignid=" + tag));
            intent.putExtra("code", code);
            return intent;
        }
    }
}
