package com.example.particles.emitter;

/**
 * Runs the object's script function onDrawStart on each frame, before it is drawn.
 */
class DrawStartHandler extends UpdateHandler {
    DrawStartHandler(SceneObject object) {
        super(object, "onDrawStart");
    }
}
