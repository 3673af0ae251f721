package com.example.particles.emitter;

import com.example.theme.engine.EventRegistry;

/**
 * Runs the object's script function onIconStartDrag when the user starts dragging an icon.
 */
class IconDragHandler implements EventRegistry.Listener {
    final SceneObject object;

    IconDragHandler(SceneObject object) {
        this.object = object;
    }

    @Override
    public void onEvent(int event) {
        if (event == EventRegistry.ICON_START_DRAG) {
            object.script.invoke(object.scriptId, object.objectName, "onIconStartDrag");
        }
    }
}
