package com.example.theme.engine.input;

/**
 * Stand-in for the theme engine library's touch dispatcher (outside code, not here): whether
 * move events are passed on to scene objects.
 */
public class TouchDispatcher {
    public static boolean trackMove;
}
