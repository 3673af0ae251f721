package com.theme.engine.core;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunction;

/**
 * Stand-in for the theme engine library's Math built-in (outside code, not here): abs, min, max,
 * sin and cos (radians) and sqrt, on java.lang.Math.
 */
public class MathFunctions implements ScriptFunction {
    @Override
    public ParameterObject invoke(String function, ParameterObject... args) {
        float a = args[0].mFValue;
        switch (function) {
            case "abs":
                return new ParameterObject(Math.abs(a));
            case "min":
                return new ParameterObject(Math.min(a, args[1].mFValue));
            case "max":
                return new ParameterObject(Math.max(a, args[1].mFValue));
            case "sin":
                return new ParameterObject((float) Math.sin(a));
            case "cos":
                return new ParameterObject((float) Math.cos(a));
            case "sqrt":
                return new ParameterObject((float) Math.sqrt(a));
            default:
                return null;
        }
    }
}
