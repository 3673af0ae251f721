package com.example.particles.emitter;

import com.cmcm.gl.engine.shader.program.ShaderProgram;
import com.example.theme.engine.ScriptHost;

/**
 * Builds the shader program of a scene object from its vertex and fragment sources.
 */
class ShaderCompiler {
    private final String vertexSource;
    private final String fragmentSource;

    private ShaderCompiler(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }

    static ShaderCompiler compile(ScriptHost host, String vertexSource, String fragmentSource) {
        return new ShaderCompiler(vertexSource, fragmentSource);
    }

    ShaderProgram build() {
        return new ShaderProgram(vertexSource, fragmentSource);
    }
}
