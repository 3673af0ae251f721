package com.example.theme.engine;

/**
 * Stand-in for the theme engine library's stage (outside code, not here): what a scene object
 * belongs to while it is shown.
 */
public class Stage {
}
