package com.app.theme.engine.particle.animator;

import com.example.theme.engine.ScriptHost;

import java.util.ArrayList;
import java.util.List;

import theme_engine.script.CommandHandler;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * Stand-in for the theme engine library's animator container (outside code, not here): holds
 * animators (add) and passes every other command on to each of them.
 */
public class ObjectAnimatorContainerCommand implements CommandHandler {
    public final List<CommandHandler> animators = new ArrayList<CommandHandler>();

    public ObjectAnimatorContainerCommand(ScriptHost host) {
    }

    @Override
    public ParameterObject invoke(String command, ParameterObject... args) {
        if ("add".equals(command)) {
            animators.add((CommandHandler) args[0].mOValue);
        } else {
            for (CommandHandler animator : animators) {
                animator.invoke(command, args);
            }
        }
        return null;
    }
}
