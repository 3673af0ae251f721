package com.telbenex.launcher.theme.base;

/**
 * Runs the theme manager's completion callback once the local theme copy is over.
 */
final class CallbackRunnable implements Runnable {
    final LocalThemeCopier copier;

    CallbackRunnable(LocalThemeCopier instance) {
        copier = instance;
    }

    @Override
    public void run() {
        copier.themeManager.completionCallback.onComplete();
    }
}
