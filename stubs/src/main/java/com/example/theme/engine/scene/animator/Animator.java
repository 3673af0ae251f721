package com.example.theme.engine.scene.animator;

/**
 * Stand-in for the theme engine library's animator (outside code, not here): updated once a frame
 * while attached to its target.
 */
public abstract class Animator {
    protected Object target;

    public void attach(Object target) {
        this.target = target;
    }

    public void detach() {
        target = null;
    }

    public abstract void update();
}
