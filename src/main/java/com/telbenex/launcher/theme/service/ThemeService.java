package com.telbenex.launcher.theme.service;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The launcher's theme service, as the launcher offers it over Binder.
 */
public interface ThemeService extends IInterface {
    /**
     * The id of the theme the launcher uses now.
     */
    String getThemeId() throws RemoteException;

    /**
     * Asks the launcher to apply the theme of the given key; false when it refuses.
     */
    boolean applyTheme(String themeKey) throws RemoteException;
}
