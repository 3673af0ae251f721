package com.renribex.u1d35u1427.u1d35u1427.animation;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunction;

/**
 * The script built-in Calculate: add, sub, mul and div of two numbers.
 */
public class CalculateFunctions implements ScriptFunction {
    @Override
    public ParameterObject invoke(String function, ParameterObject... args) {
        float a = args[0].mFValue;
        float b = args[1].mFValue;
        if ("add".equals(function)) {
            return new ParameterObject(a + b);
        } else if ("sub".equals(function)) {
            return new ParameterObject(a - b);
        } else if ("mul".equals(function)) {
            return new ParameterObject(a * b);
        } else if ("div".equals(function)) {
            return new ParameterObject(a / b);
        }
        return null;
    }
}
