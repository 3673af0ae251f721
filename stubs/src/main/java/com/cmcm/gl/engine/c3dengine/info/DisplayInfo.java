package com.cmcm.gl.engine.c3dengine.info;

/**
 * Stand-in for the 3D renderer's display facts (outside code, not here): the screen size the
 * scene is drawn on.
 */
public class DisplayInfo {
    public static int screenWidth = 720;
    public static int screenHeight = 1280;
}
