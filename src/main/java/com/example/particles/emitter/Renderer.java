package com.example.particles.emitter;

/**
 * Draws a scene object in place of its node's own draw.
 */
public interface Renderer {
    void render();
}
