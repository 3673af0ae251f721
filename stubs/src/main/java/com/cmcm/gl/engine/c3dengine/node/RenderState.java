package com.cmcm.gl.engine.c3dengine.node;

/**
 * Stand-in for the 3D renderer's frame state (outside code, not here): the frame being drawn.
 */
public class RenderState {
    public int frame;
}
