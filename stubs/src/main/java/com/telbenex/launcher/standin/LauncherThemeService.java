package com.telbenex.launcher.standin;

import com.telbenex.launcher.theme.aidl.ThemeServiceStub;

/**
 * Stand-in for the launcher app (another app, not here): its theme service. It records the theme
 * it was asked to apply and answers getThemeId from it; told to refuse, it applies nothing. Told
 * to hold, an apply call waits until release is called, as a launcher that does not answer.
 */
public class LauncherThemeService extends ThemeServiceStub {
    private String themeId;
    private volatile boolean refuse;
    private final Object gate = new Object();
    private boolean holding;

    public LauncherThemeService(String currentThemeId) {
        themeId = currentThemeId;
    }

    public void setRefuse(boolean refuse) {
        this.refuse = refuse;
    }

    public void hold() {
        synchronized (gate) {
            holding = true;
        }
    }

    public void release() {
        synchronized (gate) {
            holding = false;
            gate.notifyAll();
        }
    }

    @Override
    public synchronized String getThemeId() {
        return themeId;
    }

    @Override
    public boolean applyTheme(String themeKey) {
        synchronized (gate) {
            while (holding) {
                try {
                    gate.wait();
                } catch (InterruptedException e) {
                    return false;
                }
            }
        }
        if (refuse) {
            return false;
        }
        synchronized (this) {
            themeId = themeKey;
        }
        return true;
    }
}
