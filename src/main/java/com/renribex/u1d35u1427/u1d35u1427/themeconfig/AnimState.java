/*
 * Holds one object's animation and touch state in mutable fields around a LayoutState transform.
 * The constructor creates the transform and clears the frame index, animating and dirty flags.
 * Other fields keep Java defaults, so scale and alpha start at 0.
 */
package com.renribex.u1d35u1427.u1d35u1427.themeconfig;

public class AnimState {

    public LayoutState transform;

    public float scrollOffset;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public float pivotX;
    public float pivotY;
    public float alpha;
    public boolean isPressed;
    public boolean isDirty;
    public boolean isVisible;
    public float velocityX;
    public float velocityY;
    float friction;
    float rotation;

    public int frameIndex;
    public boolean isAnimating;

    public static final int STATE_NONE = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;

    /**
     * Static like pendingCount: one value shared by all instances and left untouched by the
     * constructor.
     */
    public static int activeCount;

    public static int pendingCount;

    public AnimState() {
        transform = new LayoutState();
        frameIndex = 0;
        isAnimating = false;
        isDirty = false;
    }
}
