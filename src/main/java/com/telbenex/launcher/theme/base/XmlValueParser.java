/*
 * Declares a hook that reads one value from an XmlPullParser by namespace and name.
 */
package com.telbenex.launcher.theme.base;

import org.xmlpull.v1.XmlPullParser;

interface XmlValueParser {
    Object parse(XmlPullParser p, String namespace, String name);
}
