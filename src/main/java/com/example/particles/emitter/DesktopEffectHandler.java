package com.example.particles.emitter;

import com.example.theme.engine.EventRegistry;

/**
 * Runs the object's script function onDesktopEffectStart when a desktop effect starts.
 */
class DesktopEffectHandler implements EventRegistry.Listener {
    final SceneObject object;

    DesktopEffectHandler(SceneObject object) {
        this.object = object;
    }

    @Override
    public void onEvent(int event) {
        if (event == EventRegistry.DESKTOP_EFFECT_START) {
            object.script.invoke(object.scriptId, object.objectName, "onDesktopEffectStart");
        }
    }
}
