package com.renribex.u1d35u1427.u1d35u1427.themeconfig;

import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;

/**
 * Helpers of the theme XML loaders.
 */
public class ThemeXmlUtils {
    /**
     * Moves to the root element and gives its name; null for a document without one.
     */
    public static String readRootTag(XmlPullParser parser)
            throws XmlPullParserException, IOException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // skip to the root
        }
        return type == XmlPullParser.START_TAG ? parser.getName() : null;
    }

    /**
     * The id of the package's style file of that version, res/xml/theme_styles_VERSION.xml; 0
     * when there is none.
     */
    public static int getXmlResId(Resources res, String packageName, String version) {
        return res.getIdentifier("theme_styles_" + version, "xml", packageName);
    }

    /**
     * The element name under a root of that name: the root's name less its plural s, as font
     * under fonts; null for a root that is not plural.
     */
    public static String getTargetTag(String rootTag) {
        if (rootTag == null || rootTag.length() < 2 || !rootTag.endsWith("s")) {
            return null;
        }
        return rootTag.substring(0, rootTag.length() - 1);
    }

    /**
     * The style attributes asked for the element name, or null.
     */
    public static int[] getStyleAttrs(HashMap attributes, String targetTag) {
        return attributes == null ? null : (int[]) attributes.get(targetTag);
    }
}
