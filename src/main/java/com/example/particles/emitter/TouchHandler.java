package com.example.particles.emitter;

/**
 * Runs the object's script functions onTouchDown, onTouchMove and onTouchUp.
 */
class TouchHandler extends TouchListener {
    TouchHandler(SceneObject object) {
        super(object, "onTouchMove", "onTouchDown", "onTouchUp");
    }
}
