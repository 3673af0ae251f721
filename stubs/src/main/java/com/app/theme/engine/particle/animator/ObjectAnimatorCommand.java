package com.app.theme.engine.particle.animator;

import com.example.theme.engine.ScriptHost;

import theme_engine.script.CommandHandler;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * Stand-in for the theme engine library's object animator (outside code, not here): passes the
 * commands scripts give it on to the object it animates.
 */
public class ObjectAnimatorCommand implements CommandHandler {
    public final CommandHandler target;

    public ObjectAnimatorCommand(ScriptHost host, CommandHandler target) {
        this.target = target;
    }

    @Override
    public ParameterObject invoke(String command, ParameterObject... args) {
        return target.invoke(command, args);
    }
}
