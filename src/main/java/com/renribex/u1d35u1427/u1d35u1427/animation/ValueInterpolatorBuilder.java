package com.renribex.u1d35u1427.u1d35u1427.animation;

import theme_engine.script.CommandHandler;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * A value going from start to end: getValue(fraction) gives the value at that fraction.
 */
public class ValueInterpolatorBuilder implements CommandHandler {
    private float start;
    private float end;

    public void setStart(float start) {
        this.start = start;
    }

    public void setEnd(float end) {
        this.end = end;
    }

    @Override
    public ParameterObject invoke(String command, ParameterObject... args) {
        if ("getValue".equals(command)) {
            return new ParameterObject(start + (end - start) * args[0].mFValue);
        }
        return null;
    }
}
