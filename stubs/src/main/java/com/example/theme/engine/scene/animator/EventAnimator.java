package com.example.theme.engine.scene.animator;

/**
 * Stand-in for the theme engine library's event animator (outside code, not here): an animator
 * that is also told of touch phases (MotionEvent actions).
 */
public class EventAnimator extends Animator {
    @Override
    public void update() {
    }

    public void dispatch(int phase) {
    }
}
