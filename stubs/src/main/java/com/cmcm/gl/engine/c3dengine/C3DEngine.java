package com.cmcm.gl.engine.c3dengine;

import android.content.Context;

/**
 * Stand-in for the 3D renderer's engine (outside code, not here): only the context it runs in.
 */
public class C3DEngine {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}
