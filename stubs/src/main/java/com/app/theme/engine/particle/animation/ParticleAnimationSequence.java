package com.app.theme.engine.particle.animation;

import java.util.List;

/**
 * Stand-in for the theme engine library's animation sequence (outside code, not here): its
 * animations in order, repeated the given number of times.
 */
public class ParticleAnimationSequence extends ParticleAnimation {
    public final List animations;
    public final int repeatCount;

    public ParticleAnimationSequence(List animations, int repeatCount) {
        super("Sequence", null);
        this.animations = animations;
        this.repeatCount = repeatCount;
    }
}
