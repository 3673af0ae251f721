package com.cmcm.gl.engine.c3dengine.widget;

import com.cmcm.gl.engine.c3dengine.node.Object3D;

/**
 * Stand-in for the 3D renderer's wipe-water rectangle (outside code, not here): a node with a
 * size, told when a draw starts.
 */
public class WipeWaterRectangle extends Object3D {
    public int drawStarts;

    public void onDrawStart() {
        drawStarts++;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
