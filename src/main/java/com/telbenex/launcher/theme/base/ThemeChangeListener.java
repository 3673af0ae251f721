/*
 * Declares a single no-argument onChanged notification, which ThemeChangeDispatcher forwards.
 */
package com.telbenex.launcher.theme.base;

public interface ThemeChangeListener {
    void onChanged();
}
