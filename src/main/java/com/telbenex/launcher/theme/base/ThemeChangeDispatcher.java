/*
 * Forwards onChanged to one static listener set through setListener, and exposes that listener as
 * the Application when it is one.
 */
package com.telbenex.launcher.theme.base;

import android.app.Application;

public class ThemeChangeDispatcher implements ThemeChangeListener {
    private static ThemeChangeListener listener;

    public static Application getApplication() {
        // Returns null when no listener is set or the listener is not an Application.
        return listener instanceof Application ? (Application) listener : null;
    }

    public static void setListener(ThemeChangeListener l) {
        listener = l;
    }

    @Override
    public void onChanged() {
        if (listener != null) {
            listener.onChanged();
        }
    }
}
