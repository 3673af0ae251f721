package com.renribex.u1d35u1427.u1d35u1427.animation;

/**
 * Told by ParameterStore of each key that is set.
 */
public interface AnimationListener {
    void onChanged(String key);
}
