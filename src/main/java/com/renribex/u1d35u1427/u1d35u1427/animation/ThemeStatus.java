/*
 * A single shared holder of display state: a typeface defaulting to sans-serif, a numeric level
 * starting at 0, and a message with a fixed default. It also keeps a first-in first-out queue of
 * strings. invoke handles no commands and returns null for every one.
 */
package com.renribex.u1d35u1427.u1d35u1427.animation;

import android.graphics.Typeface;

import java.util.ArrayList;

import theme_engine.script.CommandHandler;
import theme_engine.script.CommandParser.ParameterObject;

public class ThemeStatus implements CommandHandler {
    private static ThemeStatus instance;
    private Typeface typeface = Typeface.SANS_SERIF;
    /**
     * Unbounded; strings stay until polled.
     */
    private ArrayList queue = new ArrayList();
    private float level = 0.0f;
    private String message = "Your phone is optimized now";

    public static ThemeStatus getInstance() {
        if (instance == null) {
            instance = new ThemeStatus();
        }
        return instance;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public float getLevel() {
        return this.level;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void enqueue(String message) {
        this.queue.add(message);
    }

    /**
     * Removes and returns the oldest queued string, or null when the queue is empty.
     */
    public String poll() {
        String message = null;
        if (!this.queue.isEmpty()) {
            message = (String) this.queue.get(0);
            this.queue.remove(message);
        }
        return message;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override // theme_engine.script.CommandHandler
    public ParameterObject invoke(String name, ParameterObject... args) {
        return null;
    }
}
