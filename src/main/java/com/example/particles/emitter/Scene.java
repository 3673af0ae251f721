package com.example.particles.emitter;

import com.example.theme.engine.ScriptHost;

/**
 * A scene drawn on a wipe-water rectangle of its size; -1 for both means the whole screen.
 */
public class Scene extends SceneGroup {
    final int width;
    final int height;

    public Scene(ScriptHost engine, int width, int height) {
        super(engine, null);
        this.width = width;
        this.height = height;
        WipeRectangleSizer node = new WipeRectangleSizer(this);
        if (width != -1 && height != -1) {
            node.setSize(width, height);
        }
        setNode(node);
    }

    @Override
    public void onPreDraw() {
        ((WipeRectangleSizer) sceneNode).onDrawStart();
    }
}
