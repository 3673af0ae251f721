package com.example.particles.emitter;

import android.view.MotionEvent;

import com.example.theme.engine.input.TouchDispatcher;
import com.example.theme.engine.scene.animator.EventAnimator;

/**
 * Runs the script functions named for touch down, move and up (moves only while the dispatcher
 * tracks them); a missing name is skipped.
 */
class TouchListener extends EventAnimator {
    final SceneObject object;
    private final String onTouchMove;
    private final String onTouchDown;
    private final String onTouchUp;

    TouchListener(SceneObject object, String onTouchMove, String onTouchDown, String onTouchUp) {
        this.object = object;
        this.onTouchMove = onTouchMove;
        this.onTouchDown = onTouchDown;
        this.onTouchUp = onTouchUp;
    }

    @Override
    public void dispatch(int phase) {
        String function = null;
        if (phase == MotionEvent.ACTION_DOWN) {
            function = onTouchDown;
        } else if (phase == MotionEvent.ACTION_MOVE && TouchDispatcher.trackMove) {
            function = onTouchMove;
        } else if (phase == MotionEvent.ACTION_UP) {
            function = onTouchUp;
        }
        if (function != null && !function.isEmpty()) {
            object.script.invoke(object.scriptId, object.objectName, function);
        }
    }
}
