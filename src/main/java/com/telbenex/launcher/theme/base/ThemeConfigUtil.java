/*
 * Loads a theme directory's launcher_theme_config.xml into a map through ThemeConfigReader and
 * ThemeSource. It also provides XmlPullParser helpers for reading config entries.
 * loadConfigDirectory wraps loadConfigFile and stores a non-empty result under key 2 of a
 * SparseArray. parseConfigItem builds a ConfigEntry from attributes, and nextStartTagName moves
 * the parser to the next start tag.
 */
package com.telbenex.launcher.theme.base;

import android.util.SparseArray;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads launcher theme configuration files.
 */
public class ThemeConfigUtil {
    public static final String TAG = "ThemeConfigUtil";
    static final String THEME_CONFIGS_NAME = "themeConfigs";
    static final String CONFIG_DRAWABLE_NAME = "config_drawable";
    static final String CONFIG_AUDIO_NAME = "config_audio";
    static final String ICON_NAME = "icon";
    static final String AUDIO_NAME = "audio";
    static final String MODEL_NAME = "model";

    /**
     * The attribute named by valueName is tried first. If it is absent, config_value is used. For
     * example, with valueName "icon" and only config_value="x" present, the value is "x". The key
     * is null when config_name is missing.
     */
    static ConfigEntry parseConfigItem(String type, String valueName, String namespace, XmlPullParser xmlParser) {
        String key = xmlParser.getAttributeValue(namespace, "config_name");
        String value = xmlParser.getAttributeValue(namespace, valueName);
        if (value == null) {
            value = xmlParser.getAttributeValue(namespace, "config_value");
        }
        return new ConfigEntry(type, key, value);
    }

    static final String nextStartTagName(XmlPullParser xmlParser)
            throws IOException, XmlPullParserException {
        int type;
        // Skips text, end tags and all other events until it reaches a start tag or the end of the
        // document.
        while ((type = xmlParser.next()) != XmlPullParser.START_TAG &&
                type != XmlPullParser.END_DOCUMENT) {
            // empty
        }

        // Reaching END_DOCUMENT without a start tag throws, so callers get an exception and never
        // a null name.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        return xmlParser.getName();
    }

    /**
     * Load config files from a theme directory.
     */
    public static SparseArray loadConfigDirectory(File dir) {
        // Stays null for a null, missing or non-directory path, so callers must handle both a null
        // result and an empty array.
        SparseArray configs = null;
        if (dir != null && dir.exists() && dir.isDirectory()) {
            configs = new SparseArray();
            String path = dir.getAbsolutePath();
            HashMap desktopConfig = loadConfigFile(path);
            // An empty or null map leaves the array empty, not null.
            if (desktopConfig != null && desktopConfig.size() > 0) {
                configs.put(2, desktopConfig);
            }
        }
        return configs;
    }

    /**
     * Load config file and return a property map.
     */
    public static HashMap loadConfigFile(String path) {
        // The XML is read from the theme subfolder under path, while ThemeSource is given path
        // itself.
        String configFile = path + "/theme/launcher_theme_config.xml";
        ThemeConfigReader reader = new ThemeConfigReader();
        reader.setSource(new ThemeSource(path));
        return reader.readConfig(configFile);
    }
}
