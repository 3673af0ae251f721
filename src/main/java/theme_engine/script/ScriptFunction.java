package theme_engine.script;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * A built-in function object scripts call by function name.
 */
public interface ScriptFunction {
    ParameterObject invoke(String function, ParameterObject... args);
}
