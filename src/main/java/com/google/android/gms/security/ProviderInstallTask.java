package com.google.android.gms.security;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/**
 * Runs the check off the main thread. An exception from the check becomes its code, and 0 means
 * the check passed.
 */
final class ProviderInstallTask extends AsyncTask {
    final Context context;
    final ProviderInstallListener callback;

    ProviderInstallTask(final Context context, final ProviderInstallListener callback) {
        super();
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(final Object[] array) {
        return this.installInBackground((Void[]) array);
    }

    @Override
    protected void onPostExecute(final Object result) {
        this.deliverResult((Integer) result);
    }

    protected Integer installInBackground(final Void... array) {
        try {
            ProviderInstaller.installIfNeeded(this.context);
        }
        catch (GooglePlayServicesRepairableException ex) {
            return ex.getConnectionStatusCode();
        }
        catch (GooglePlayServicesNotAvailableException ex2) {
            return ex2.errorCode;
        }
        return 0;
    }

    protected void deliverResult(final Integer value) {
        // Zero goes to the no-argument callback. Any other code also gets an intent built for it
        // and passed along.
        if (value == 0) {
            this.callback.onProviderInstalled();
        }
        else {
            final Intent errorIntent =
                    ProviderInstaller.ApiAvailability.getErrorResolutionIntent(this.context, value, "pi");
            this.callback.onProviderInstallFailed(value, errorIntent);
        }
    }
}
