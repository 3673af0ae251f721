package com.renribex.u1d35u1427.u1d35u1427.animation;

import android.os.Build;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunction;

/**
 * The script built-in Product: the device's brand, model and Android version.
 */
public class ProductFunctions implements ScriptFunction {
    @Override
    public ParameterObject invoke(String function, ParameterObject... args) {
        if ("getBrand".equals(function)) {
            return new ParameterObject(Build.BRAND);
        } else if ("getModel".equals(function)) {
            return new ParameterObject(Build.MODEL);
        } else if ("getSdkVersion".equals(function)) {
            return new ParameterObject((float) Build.VERSION.SDK_INT);
        }
        return null;
    }
}
