package com.cmcm.gl.engine.color;

/**
 * Stand-in for the 3D renderer's colour (outside code, not here): an ARGB colour.
 */
public class GLColor {
    public final int argb;

    public GLColor(int argb) {
        this.argb = argb;
    }
}
