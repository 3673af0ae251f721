package com.example.particles.emitter;

import com.example.theme.engine.scene.animator.EventAnimator;

/**
 * Runs the object's script function onUpdate on each frame.
 */
class UpdateHandler extends EventAnimator {
    final SceneObject object;
    private final String function;

    UpdateHandler(SceneObject object) {
        this(object, "onUpdate");
    }

    UpdateHandler(SceneObject object, String function) {
        this.object = object;
        this.function = function;
    }

    @Override
    public void update() {
        object.script.invoke(object.scriptId, object.objectName, function);
    }
}
