package com.telbenex.launcher.theme.base;

/**
 * One item of a theme config file: its type (icon, audio or model), key and value.
 */
public class ConfigEntry {
    public final String type;
    public final String key;
    public final String value;

    ConfigEntry(String type, String key, String value) {
        this.type = type;
        this.key = key;
        this.value = value;
    }
}
