package theme_engine.script;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * A scene object bound in the script engine, whose commands scripts call.
 */
public interface CommandTarget {
    ParameterObject invokeCommand(String command, ParameterObject... args);
}
