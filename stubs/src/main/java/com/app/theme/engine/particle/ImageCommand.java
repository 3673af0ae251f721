package com.app.theme.engine.particle;

import com.example.theme.engine.ScriptHost;

import theme_engine.script.CommandHandler;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * Stand-in for the theme engine library's image object (outside code, not here): an image of a
 * size that keeps the last command scripts gave it.
 */
public class ImageCommand implements CommandHandler {
    public final float width;
    public final float height;
    public String lastCommand;

    public ImageCommand(ScriptHost host, float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public ParameterObject invoke(String command, ParameterObject... args) {
        lastCommand = command;
        return null;
    }
}
