package com.telbenex.launcher.theme.base;

import android.content.Context;
import android.view.View;

/**
 * A layer shown over the detail screen; back removes it.
 */
class OverlayView extends View {
    OverlayView(Context context) {
        super(context);
    }
}
