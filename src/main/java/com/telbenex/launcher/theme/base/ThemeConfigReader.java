package com.telbenex.launcher.theme.base;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Reads a theme config file:
 * {@code <themeConfigs><config_drawable config_name="k" icon="a.png"/>
 * <config_audio config_name="k" audio="a.ogg"/><model config_name="k" config_value="v"/></themeConfigs>}.
 * Each item lands in the map under its config_name as a ConfigEntry; the files of icons and
 * sounds are resolved through the source.
 */
public class ThemeConfigReader {
    private ThemeSource source;

    public void setSource(ThemeSource source) {
        this.source = source;
    }

    /**
     * The items by key; null when the file is missing, is not a theme config or does not parse.
     */
    public HashMap readConfig(String file) {
        try (InputStream in = new FileInputStream(file)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            if (!ThemeConfigUtil.THEME_CONFIGS_NAME.equals(ThemeConfigUtil.nextStartTagName(parser))) {
                return null;
            }
            HashMap<String, ConfigEntry> configs = new HashMap<String, ConfigEntry>();
            int depth = parser.getDepth();
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                    && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
                if (type == XmlPullParser.START_TAG) {
                    ConfigEntry entry = readItem(parser);
                    if (entry != null && entry.key != null) {
                        configs.put(entry.key, entry);
                    }
                }
            }
            return configs;
        } catch (Exception e) {
            return null;
        }
    }

    private ConfigEntry readItem(XmlPullParser parser) {
        String tag = parser.getName();
        if (ThemeConfigUtil.CONFIG_DRAWABLE_NAME.equals(tag)) {
            return resolved(ThemeConfigUtil.parseConfigItem(ThemeConfigUtil.ICON_NAME,
                    ThemeConfigUtil.ICON_NAME, null, parser));
        } else if (ThemeConfigUtil.CONFIG_AUDIO_NAME.equals(tag)) {
            return resolved(ThemeConfigUtil.parseConfigItem(ThemeConfigUtil.AUDIO_NAME,
                    ThemeConfigUtil.AUDIO_NAME, null, parser));
        } else if (ThemeConfigUtil.MODEL_NAME.equals(tag)) {
            return ThemeConfigUtil.parseConfigItem(ThemeConfigUtil.MODEL_NAME,
                    ThemeConfigUtil.MODEL_NAME, null, parser);
        }
        return null;
    }

    private ConfigEntry resolved(ConfigEntry entry) {
        if (entry.value == null || source == null) {
            return entry;
        }
        return new ConfigEntry(entry.type, entry.key, source.resolve(entry.value));
    }
}
