package com.example.theme.engine.scene.animator;

/**
 * Stand-in for the theme engine library's repeat animator (outside code, not here): runs its step
 * on each update until it has run the repeat count.
 */
public class RepeatAnimator extends EventAnimator {
    private final Runnable step;
    private int remaining;

    public RepeatAnimator(Runnable step) {
        this.step = step;
    }

    public void setRepeatCount(int count) {
        remaining = count;
    }

    @Override
    public void update() {
        if (remaining > 0) {
            remaining--;
            step.run();
        }
    }
}
