package com.cmcm.gl.engine.shader.program;

/**
 * Stand-in for the 3D renderer's shader program (outside code, not here): keeps its two sources;
 * nothing is compiled on a GPU.
 */
public class ShaderProgram {
    public final String vertexSource;
    public final String fragmentSource;

    public ShaderProgram(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }
}
