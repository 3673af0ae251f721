package theme_engine.script;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * An object scripts call by command name.
 */
public interface CommandHandler {
    ParameterObject invoke(String command, ParameterObject... args);
}
