package com.example.particles.emitter;

/**
 * A scene object's per-frame update while it has no animators.
 */
public interface Updater {
    void update();
}
