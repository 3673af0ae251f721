package com.example.particles.emitter;

/**
 * Runs the object's script function onDraw on each frame.
 */
class DrawHandler extends UpdateHandler {
    DrawHandler(SceneObject object) {
        super(object, "onDraw");
    }
}
