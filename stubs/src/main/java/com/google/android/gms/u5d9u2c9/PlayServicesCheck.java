package com.google.android.gms.u5d9u2c9;

import android.content.Context;

/**
 * Stand-in for Play services' entry (outside code, not here) that runs the check in the
 * background and answers the callback on the main thread.
 */
public final class PlayServicesCheck {
    public static void start(Context context, u5d9u2c9 callback) {
        new renribex(context, callback).execute((Object[]) new Void[0]);
    }
}
