package com.telbenex.base.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.u1d35u1427.u2071u1d35;

public class UtilService extends Service {
    @Override
    @u2071u1d35
    public IBinder onBind(Intent intent) {
        return null;
    }
}
