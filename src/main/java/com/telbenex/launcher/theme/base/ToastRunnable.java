/*
 * When run, shows a short toast with the launcher_failed_retry_notification string in the given
 * context.
 */
package com.telbenex.launcher.theme.base;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final Context context;

    ToastRunnable(Context instance) {
        context = instance;
    }

    @Override
    public void run() {
        Toast.makeText(context, R.string.launcher_failed_retry_notification, Toast.LENGTH_SHORT).show();
    }
}
