/*
 * Base for parsers of compiled XML resources, which ThemeXmlUtils picks by package and version.
 * loadStyleAttributes reads the root tag and lets the subclass accept it through isTargetTag. It
 * then maps the tag to a style attribute array and passes each start tag inside the root to
 * onStyleAttribute as a TypedArray. Subclasses build their output in the shared result field,
 * which is returned and not cleared between calls.
 */
package com.renribex.u1d35u1427.u1d35u1427.themeconfig;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

/**
 * XML 解析基类。
 */
public abstract class StyleXmlLoader {

    public Object result;

    public abstract void onStyleAttribute(TypedArray typedArray, String xmlTagName);

    public abstract void onFinish();

    public abstract boolean isTargetTag(String parent);

    /**
     * 根元素不匹配或无对应标签时返回 null，否则（包括解析出错时）返回 result。
     */
    public Object loadStyleAttributes(Context context, String packageName, String version, HashMap fontAttribute) {
        XmlResourceParser parser = null;
        try {
            Resources res = context.getResources();
            parser = res.getXml(ThemeXmlUtils.getXmlResId(res, packageName, version));
            AttributeSet set = Xml.asAttributeSet(parser);
            String tag = ThemeXmlUtils.readRootTag(parser);
            // Depth of the root element; the loop ends at the end tag found at this depth.
            int depth = parser.getDepth();
            String targetTag = ThemeXmlUtils.getTargetTag(tag);
            if (!isTargetTag(tag) || targetTag == null) {
                return null;
            }
            int[] attrs = ThemeXmlUtils.getStyleAttrs(fontAttribute, targetTag);
            if (null != attrs) {
                while (true) {
                    int event = parser.next();
                    // Keeps looping unless this is the root's end tag or the end of the document.
                    // With the root at depth 1, a nested item's end tag at depth 2 continues the
                    // loop, while the root's end tag at depth 1 stops it.
                    if ((event != XmlPullParser.END_TAG || parser.getDepth() > depth) && event != XmlPullParser.END_DOCUMENT) {
                        if (event == XmlPullParser.START_TAG) {
                            // The AttributeSet wraps the parser, so this reads the attributes of
                            // the tag just reached.
                            TypedArray typedArray = context.obtainStyledAttributes(set, attrs);
                            onStyleAttribute(typedArray, parser.getName());
                            // Recycled right after the callback, so subclasses must not keep the
                            // array.
                            typedArray.recycle();
                        }
                    } else {
                        break;
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            // Runs on every exit, including the early null return after the parser was opened.
            if (parser != null) {
                parser.close();
            }
        }
        return result;
    }
}
