package com.telbenex.launcher.theme.base;

/**
 * The launcher as the detail screen finds it: missing, older than the theme needs, or ready.
 */
public enum InstallState {
    UnInstall,
    NeedUpdate,
    CanApply
}
