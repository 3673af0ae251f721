/*
 * Parses an XML file from disk as UTF-8 with a pull parser. The subclass first accepts the root
 * through isRootElement, then receives each start tag nested inside the root through
 * onStartElement, in document order. It builds its output in the shared result field, which
 * loadXml returns and never clears between calls.
 */
package com.renribex.u1d35u1427.u1d35u1427.themeconfig;

import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;

import org.xmlpull.v1.XmlPullParser;

/**
 * XML 解析基类。
 */
public abstract class XmlConfigLoader {

    public Object result;

    public abstract void onStartElement(XmlPullParser parser, String tagName);

    public abstract void onFinish();

    public abstract boolean isRootElement(XmlPullParser parser, String tagName);

    /**
     * 文件不存在或根元素不匹配时返回 null，否则（包括解析出错时）返回 result。
     */
    public Object loadXml(String filePath) {
        FileInputStream inputStream = null;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                return null;
            }
            XmlPullParser pullParser = Xml.newPullParser();
            inputStream = new FileInputStream(file);
            pullParser.setInput(inputStream, "UTF-8");
            String tag = ThemeXmlUtils.readRootTag(pullParser);
            // Depth of the root element; the loop stops at the end tag found at this depth.
            int depth = pullParser.getDepth();
            if (!isRootElement(pullParser, tag)) {
                return null;
            }
            while (true) {
                int eventType = pullParser.next();
                if ((eventType == XmlPullParser.END_TAG && pullParser.getDepth() <= depth)
                        || eventType == XmlPullParser.END_DOCUMENT) {
                    break;
                }
                if (eventType == XmlPullParser.START_TAG) {
                    onStartElement(pullParser, pullParser.getName());
                }
            }
            return result;
        } catch (Exception e) {
            // An exception partway through returns whatever the subclass had put in result so far,
            // which may be partial.
            return result;
        } finally {
            // Also closes the stream on the early null return when the root element does not
            // match.
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (Exception e2) {
                }
            }
        }
    }
}
