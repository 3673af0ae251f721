package com.example.particles.emitter;

import com.cmcm.gl.engine.c3dengine.node.Object3D;
import com.example.theme.engine.ScriptHost;

import java.util.Map;

import theme_engine.script.CommandHandler;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * A scene object drawn by an emitter view: the view is its node, and it draws through redraw.
 */
public abstract class EmitterBase extends SceneObject implements CommandHandler {
    protected final Object3D view;

    protected EmitterBase(ScriptHost host, Object3D view) {
        super(host, view);
        this.view = view;
        setRenderer(this::redraw);
    }

    /**
     * The common keys of a scene object's attribute map.
     */
    public static EmitterBase applyMap(Map map, EmitterBase base) {
        return (EmitterBase) applyProperties(map, base);
    }

    /**
     * The common scene object commands.
     */
    @Override
    public ParameterObject invoke(String command, ParameterObject... args) {
        return invokeCommand(command, args);
    }

    /**
     * Keeps the view's bounds up to date before it is drawn.
     */
    public void redraw() {
        updateBounds();
    }

    public void release() {
        destroy();
    }
}
