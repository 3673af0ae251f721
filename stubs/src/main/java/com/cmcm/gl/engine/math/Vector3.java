package com.cmcm.gl.engine.math;

/**
 * Stand-in for the 3D renderer's vector (outside code, not here).
 */
public class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3(float x, float y, float z) {
        set(x, y, z);
    }

    public void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
