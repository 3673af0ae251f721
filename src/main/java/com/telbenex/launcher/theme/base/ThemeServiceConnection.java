/*
 * Links the activity to the remote theme service. On connect it stores the interface, reads the
 * current theme ID, and runs a pending apply if markPending was called before. On disconnect it
 * clears the interface.
 */
package com.telbenex.launcher.theme.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telbenex.launcher.theme.aidl.ThemeServiceStub;

class ThemeServiceConnection implements ServiceConnection {
    final BaseThemeActivity activity;
    private boolean pendingAction;

    ThemeServiceConnection(BaseThemeActivity instance) {
        activity = instance;
        pendingAction = false;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        activity.themeService = ThemeServiceStub.asInterface(service);
        try {
            // A remote failure keeps the previous themeId, and the pending apply still runs.
            activity.themeId = activity.themeService.getThemeId();
        } catch (Exception e) {
            // ignore remote failures
        }

        if (pendingAction) {
            activity.applyPendingTheme();
            // Clearing the flag after the apply means each markPending leads to at most one
            // applyPendingTheme.
            pendingAction = false;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.themeService = null;
    }

    public void markPending() {
        pendingAction = true;
    }
}
