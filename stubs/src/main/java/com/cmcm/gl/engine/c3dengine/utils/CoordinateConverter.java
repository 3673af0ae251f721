package com.cmcm.gl.engine.c3dengine.utils;

import com.cmcm.gl.engine.c3dengine.info.DisplayInfo;

/**
 * Stand-in for the 3D renderer's coordinate converter (outside code, not here): turns a screen
 * point (origin top left, y down) into scene coordinates (origin at the centre, y up).
 */
public class CoordinateConverter {
    public static float[] convertCoordinates(float x, float y) {
        return new float[] {x - DisplayInfo.screenWidth / 2f, DisplayInfo.screenHeight / 2f - y};
    }
}
