/*
 * A service whose onBind returns null, so binding gives no interface, and nothing else is
 * overridden.
 */
package com.telbenex.base.userbehavior;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class UserBehaviorService extends Service {

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }
}
