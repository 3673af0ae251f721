/*
 * Hit testing works only on a box snapshot: calAABB stores it from width, height, scale x and y,
 * scaleUnit and position, and getHittingObjectTarget tests against that stored box with inclusive
 * edges, so the test gives null until calAABB has run and does not see later moves until it runs
 * again. For example, width 100, scale x 2, scaleUnit 1 and position x 10 give a box from -90 to
 * 110. The deep argument is ignored, and children are never searched.
 */
package com.cmcm.gl.engine.c3dengine.node;

import com.cmcm.gl.engine.math.Vector3;
import com.cmcm.gl.engine.shader.program.ShaderProgram;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the 3D renderer's scene node (outside code, not here): a plain holder of the
 * node's state; drawing only counts the draws.
 */
public class Object3D {
    private final Vector3 position = new Vector3(0, 0, 0);
    private final Vector3 rotation = new Vector3(0, 0, 0);
    private final Vector3 scale = new Vector3(1, 1, 1);
    private final List<Object3D> children = new ArrayList<Object3D>();
    private float alpha = 1f;
    private boolean depthTest;
    public float width;
    public float height;
    public boolean doubleSided;
    public int faceType;
    public float scaleUnit = 1f;
    public ShaderProgram shader;
    public Vector3 lightPosition;
    public RenderState renderState;
    public int drawCount;
    public boolean destroyed;
    private float[] bounds;

    public Vector3 position() {
        return position;
    }

    public Vector3 rotation() {
        return rotation;
    }

    public Vector3 scale() {
        return scale;
    }

    public float alpha() {
        return alpha;
    }

    public void alpha(float alpha) {
        this.alpha = alpha;
    }

    public boolean depthTestEnabled() {
        return depthTest;
    }

    public void depthTestEnabled(boolean enabled) {
        depthTest = enabled;
    }

    public void doubleSidedEnabled(boolean enabled) {
        doubleSided = enabled;
    }

    public void setRenderFaceType(int type) {
        faceType = type;
    }

    public void setScaleUnit(float unit) {
        scaleUnit = unit;
    }

    public void setCustomShader(ShaderProgram program) {
        shader = program;
    }

    public void setLightPosition(float x, float y, float z) {
        lightPosition = new Vector3(x, y, z);
    }

    public void prepare(RenderState state) {
        renderState = state;
    }

    public void addChild(Object3D child) {
        children.add(child);
    }

    public int numChildren() {
        return children.size();
    }

    public Object3D getChildAt(int index) {
        return children.get(index);
    }

    public void dispatchDraw() {
        drawCount++;
    }

    public void destroy() {
        destroyed = true;
    }

    /**
     * Takes the node's box: its size, scaled, around its position.
     */
    public void calAABB() {
        float halfWidth = width * scale.x * scaleUnit / 2;
        float halfHeight = height * scale.y * scaleUnit / 2;
        bounds = new float[] {position.x - halfWidth, position.y - halfHeight,
                position.x + halfWidth, position.y + halfHeight};
    }

    /**
     * This node when the point lies in its last taken box, else null.
     */
    public Object3D getHittingObjectTarget(float x, float y, boolean deep) {
        return bounds != null && x >= bounds[0] && y >= bounds[1] && x <= bounds[2]
                && y <= bounds[3] ? this : null;
    }
}
