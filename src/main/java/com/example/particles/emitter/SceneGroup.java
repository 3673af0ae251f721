package com.example.particles.emitter;

import com.cmcm.gl.engine.c3dengine.node.Object3D;
import com.example.theme.engine.ScriptHost;

/**
 * A scene object that other scene objects belong to.
 */
public class SceneGroup extends SceneObject {
    public SceneGroup(ScriptHost engine, Object3D node) {
        super(engine, node);
    }
}
