/*
 * Handles keys on the quit dialog: every key except back is passed on, and back closes the dialog
 * and reports a click once it comes up.
 */
package com.telbenex.launcher.theme.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.telbenex.launcher.theme.base.report.ThemeReporter;

/**
 * Back on the quit dialog closes it and reports the close (26 when it offered to retain, else 31).
 */
class QuitKeyListener implements DialogInterface.OnKeyListener {
    final BaseThemeActivity activity;
    final boolean retain;

    QuitKeyListener(BaseThemeActivity activity, boolean retain) {
        this.activity = activity;
        this.retain = retain;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            ThemeReporter.report(false, "beautify_theme_detail", "click", retain ? "26" : "31",
                    "inlet", "2", "context", "1");
            dialog.dismiss();
        }
        // Back's down event is consumed as well, so the dialog's own back handling never runs and
        // the work happens only once, on the up event.
        return true;
    }
}
