package com.google.android.gms.u5d9u2c9;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

/**
 * Runs the check off the main thread. An exception from the check becomes its code, and 0 means
 * the check passed.
 */
final class renribex extends AsyncTask {
    final Context ᴵᐧ;
    final u5d9u2c9 ˊⁱ;

    renribex(final Context context, final u5d9u2c9 callback) {
        super();
        this.ᴵᐧ = context;
        this.ˊⁱ = callback;
    }

    @Override
    protected Object doInBackground(final Object[] array) {
        return this.ᴵᐧ((Void[]) array);
    }

    @Override
    protected void onPostExecute(final Object result) {
        this.ᴵᐧ((Integer) result);
    }

    protected Integer ᴵᐧ(final Void... array) {
        try {
            u1d35u1427.ᴵᐧ(this.ᴵᐧ);
        }
        catch (com.google.android.gms.common.u5d9u2c9 ex) {
            return ex.ᴵᐧ();
        }
        catch (com.google.android.gms.common.renribex ex2) {
            return ex2.ᴵᐧ;
        }
        return 0;
    }

    protected void ᴵᐧ(final Integer value) {
        // Zero goes to the no-argument callback. Any other code also gets an intent built for it
        // and passed along.
        if (value == 0) {
            this.ˊⁱ.ᴵᐧ();
        }
        else {
            final Intent errorIntent = u1d35u1427.ˊⁱ.ᴵᐧ(this.ᴵᐧ, value, "pi");
            this.ˊⁱ.ᴵᐧ(value, errorIntent);
        }
    }
}
