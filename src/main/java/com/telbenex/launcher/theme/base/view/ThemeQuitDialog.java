package com.telbenex.launcher.theme.base.view;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog that asks before leaving the detail screen.
 */
public class ThemeQuitDialog extends Dialog {
    public ThemeQuitDialog(Context context) {
        super(context);
    }
}
