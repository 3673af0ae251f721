package com.renribex.u1d35u1427.u1d35u1427.animation;

import android.hardware.SensorManager;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunction;

/**
 * The script built-in SensorConverter: turns an accelerometer reading along an axis into the
 * device's tilt on that axis, in degrees (toTiltAngle).
 */
public class SensorConverter implements ScriptFunction {
    @Override
    public ParameterObject invoke(String function, ParameterObject... args) {
        if ("toTiltAngle".equals(function)) {
            float g = args[0].mFValue / SensorManager.GRAVITY_EARTH;
            g = Math.max(-1f, Math.min(1f, g));
            return new ParameterObject((float) Math.toDegrees(Math.asin(g)));
        }
        return null;
    }
}
