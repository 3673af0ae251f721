package com.renribex.u1d35u1427.u1d35u1427.animation;

import java.util.Calendar;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunction;

/**
 * The script built-in TimeDate: the parts of the current time as numbers (the month from 1).
 */
public class TimeDateFunctions implements ScriptFunction {
    @Override
    public ParameterObject invoke(String function, ParameterObject... args) {
        Calendar now = Calendar.getInstance();
        if ("getYear".equals(function)) {
            return new ParameterObject(now.get(Calendar.YEAR));
        } else if ("getMonth".equals(function)) {
            return new ParameterObject(now.get(Calendar.MONTH) + 1);
        } else if ("getDay".equals(function)) {
            return new ParameterObject(now.get(Calendar.DAY_OF_MONTH));
        } else if ("getHour".equals(function)) {
            return new ParameterObject(now.get(Calendar.HOUR_OF_DAY));
        } else if ("getMinute".equals(function)) {
            return new ParameterObject(now.get(Calendar.MINUTE));
        } else if ("getSecond".equals(function)) {
            return new ParameterObject(now.get(Calendar.SECOND));
        }
        return null;
    }
}
