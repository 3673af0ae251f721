package com.telbenex.base.util;

import android.view.View;

public class DialogUtils {
    /**
     * Marks the view as lying under a showing dialog: it takes no input meanwhile.
     */
    public static void setShowing(View view, boolean showing) {
        if (view != null) {
            view.setEnabled(!showing);
        }
    }
}
