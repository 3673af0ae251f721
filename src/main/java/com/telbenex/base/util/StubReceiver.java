/*
 * A receiver whose onReceive has an empty body, so each broadcast it gets is ignored.
 */
package com.telbenex.base.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StubReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
