/*
 * Tests the theme file readers against files written into a temporary folder. They cover the
 * directory config loader and its results under key 2, and what it gives for missing, empty or
 * malformed input. They also cover an XML loader subclass that collects the tags under its root,
 * and a style loader subclass that reads one dimension attribute from the app's own styles.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseArray;

import com.renribex.u1d35u1427.u1d35u1427.themeconfig.StyleXmlLoader;
import com.renribex.u1d35u1427.u1d35u1427.themeconfig.XmlConfigLoader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemeFilesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Creates any missing parent folders first, so nested paths such as t/theme/... can be written
     * in one call.
     */
    private File write(String name, String text) throws Exception {
        File file = new File(folder.getRoot(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    @Test
    public void configDirectoryGivesItsItemsUnderKeyTwo() throws Exception {
        // Drawable and audio entries hold paths relative to the theme folder. A model entry holds
        // a raw value.
        write("t/theme/launcher_theme_config.xml", "<themeConfigs>"
                + "<config_drawable config_name=\"iconbg\" icon=\"icons/bg.png\"/>"
                + "<config_audio config_name=\"click\" audio=\"click.ogg\"/>"
                + "<model config_name=\"clean_scale\" config_value=\"0.8\"/></themeConfigs>");
        // The loader takes the parent folder and reads theme/launcher_theme_config.xml inside it.
        SparseArray configs = ThemeConfigUtil.loadConfigDirectory(new File(folder.getRoot(), "t"));
        HashMap map = (HashMap) configs.get(2);
        String theme = new File(folder.getRoot(), "t/theme").getAbsolutePath();
        // Relative paths come back joined to the theme folder's absolute path, e.g. icons/bg.png
        // becomes <theme>/icons/bg.png. The model value 0.8 stays as written, with its tag name as
        // the type.
        assertEquals(theme + "/icons/bg.png", ((ConfigEntry) map.get("iconbg")).value);
        assertEquals(theme + "/click.ogg", ((ConfigEntry) map.get("click")).value);
        assertEquals("0.8", ((ConfigEntry) map.get("clean_scale")).value);
        assertEquals("model", ((ConfigEntry) map.get("clean_scale")).type);
    }

    @Test
    public void directoryWithoutAGoodConfigGivesNothing() throws Exception {
        // A missing folder gives null, while an existing folder with no config or a truncated
        // config gives an empty array. loadConfigFile on the truncated config gives null.
        assertNull(ThemeConfigUtil.loadConfigDirectory(new File(folder.getRoot(), "missing")));
        folder.newFolder("empty");
        assertEquals(0, ThemeConfigUtil.loadConfigDirectory(new File(folder.getRoot(), "empty")).size());
        write("bad/theme/launcher_theme_config.xml", "<themeConfigs><model");
        assertEquals(0, ThemeConfigUtil.loadConfigDirectory(new File(folder.getRoot(), "bad")).size());
        assertNull(ThemeConfigUtil.loadConfigFile(folder.getRoot() + "/bad"));
    }

    /**
     * Gathers each tag name inside the root element. Setting result to that list in the
     * constructor is what makes loadXml return it.
     */
    private static class TagLoader extends XmlConfigLoader {
        final List<String> tags = new ArrayList<String>();

        TagLoader() {
            result = tags;
        }

        @Override
        public void onStartElement(XmlPullParser parser, String tagName) {
            tags.add(tagName);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public boolean isRootElement(XmlPullParser parser, String tagName) {
            return "theme".equals(tagName);
        }
    }

    @Test
    public void xmlLoaderVisitsTheElementsInsideItsRoot() throws Exception {
        File file = write("a.xml", "<theme><icon><mask/></icon><wallpaper/></theme>");
        // The root tag itself is not recorded, and nested tags come in document order. A file
        // whose root is not theme, or a file that does not exist, gives null.
        assertEquals(List.of("icon", "mask", "wallpaper"), new TagLoader().loadXml(file.getPath()));
        assertNull(new TagLoader().loadXml(write("b.xml", "<other/>").getPath()));
        assertNull(new TagLoader().loadXml(folder.getRoot() + "/none.xml"));
    }

    /**
     * Records the matched tag name and the first requested attribute in pixels, with -1 if that
     * attribute is absent. It only accepts tags whose parent is fonts.
     */
    private static class SizeLoader extends StyleXmlLoader {
        @Override
        public void onStyleAttribute(TypedArray typedArray, String xmlTagName) {
            result = xmlTagName + " " + typedArray.getDimensionPixelSize(0, -1);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public boolean isTargetTag(String parent) {
            return "fonts".equals(parent);
        }
    }

    @Test
    public void styleLoaderReadsTheAskedAttributesOfItsVersion() {
        Context context = RuntimeEnvironment.getApplication();
        HashMap<String, int[]> attrs = new HashMap<String, int[]>();
        attrs.put("font", new int[] {android.R.attr.textSize});
        String pkg = context.getPackageName();
        // Expected pixels for 14 scaled pixels: at a scaledDensity of 1 this is 14, at 2 it is 28.
        int px = Math.round(14 * context.getResources().getDisplayMetrics().scaledDensity);
        // Version "1" finds the font entry. Version "2" finds nothing, and so does an empty
        // attribute map, and both give null.
        assertEquals("font " + px, new SizeLoader().loadStyleAttributes(context, pkg, "1", attrs));
        assertNull(new SizeLoader().loadStyleAttributes(context, pkg, "2", attrs));
        assertNull(new SizeLoader().loadStyleAttributes(context, pkg, "1", new HashMap()));
    }
}
