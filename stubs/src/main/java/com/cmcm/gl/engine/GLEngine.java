package com.cmcm.gl.engine;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the GL UI engine (outside code, not here): no GL surface, the attached view is
 * hosted in a plain FrameLayout that serves as the root view.
 */
public class GLEngine {
    private final FrameLayout rootView;

    private GLEngine(Context context) {
        rootView = new FrameLayout(context);
    }

    public static GLEngine create(Context context, boolean translucent) {
        return new GLEngine(context);
    }

    public void attachView(View view) {
        rootView.removeAllViews();
        rootView.addView(view);
    }

    public View getRootView() {
        return rootView;
    }
}
