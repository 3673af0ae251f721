package com.cmcm.gl.engine.shader.util;

import android.content.Context;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Stand-in for the 3D renderer's shader helpers (outside code, not here): reads a shader source
 * from a raw resource.
 */
public class ShaderUtils {
    public static String loadSource(Context context, int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId);
                Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        } catch (Exception e) {
            return null;
        }
    }
}
