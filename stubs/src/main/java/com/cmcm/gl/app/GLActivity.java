package com.cmcm.gl.app;

import android.app.Activity;

/**
 * Stand-in for the GL UI library's activity base (outside code, not here): a plain Activity.
 */
public class GLActivity extends Activity {
}
