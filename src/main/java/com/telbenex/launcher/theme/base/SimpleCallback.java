/*
 * Declares a single no-argument completion notification.
 */
package com.telbenex.launcher.theme.base;

public interface SimpleCallback {
    void onComplete();
}
