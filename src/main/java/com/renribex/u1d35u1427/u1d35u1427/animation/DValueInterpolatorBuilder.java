package com.renribex.u1d35u1427.u1d35u1427.animation;

import theme_engine.script.CommandHandler;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * A value that changes by steps and stays within its range: add(delta) moves it and gives it,
 * getValue gives it.
 */
public class DValueInterpolatorBuilder implements CommandHandler {
    private float value;
    private float min = -Float.MAX_VALUE;
    private float max = Float.MAX_VALUE;

    public void setInitial(float value) {
        this.value = value;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public ParameterObject invoke(String command, ParameterObject... args) {
        if ("add".equals(command)) {
            value = Math.max(min, Math.min(max, value + args[0].mFValue));
        } else if (!"getValue".equals(command)) {
            return null;
        }
        return new ParameterObject(value);
    }
}
