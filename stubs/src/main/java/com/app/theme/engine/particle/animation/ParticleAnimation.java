package com.app.theme.engine.particle.animation;

/**
 * Stand-in for the theme engine library's particle animation (outside code, not here): one
 * animation of a type with its comma-separated arguments; starting it records on what, after
 * which delay and under which name.
 */
public class ParticleAnimation {
    public final String type;
    public final String args;
    public Object target;
    public Long delay;
    public String name;
    public int starts;

    protected ParticleAnimation(String type, String args) {
        this.type = type;
        this.args = args;
    }

    public static ParticleAnimation create(String type, String args) {
        return new ParticleAnimation(type, args);
    }

    public void start(Object target, String name) {
        start(target, null, name);
    }

    public void start(Object target, Long delay, String name) {
        this.target = target;
        this.delay = delay;
        this.name = name;
        starts++;
    }
}
