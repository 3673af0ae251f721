/*
 * Tests the theme engine end to end. ThemeXMLParser reads a theme file into a tree of model nodes,
 * reporting each start and end to a listener. It also registers each node's script functions and
 * global variables with a ScriptEngine. Invoking those functions then runs their statements
 * against engine bindings and helper targets such as Settings, which writes into the shared
 * ParameterStore. A last test checks the store's register, set and listener rules directly.
 */
package theme_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renribex.u1d35u1427.u1d35u1427.animation.ParameterStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import theme_engine.model.ModelNode;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.CommandTarget;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ThemeEngineTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Model class for the Theme tag. The schema's prefix plus a model key gives this nested
     * class's name, and the static create factory builds it from the parser.
     */
    public static class Theme extends ModelNode {
        Theme(XmlPullParser parser, ModelNode parent) {
            super(parser, parent);
        }

        public static Theme create(XmlPullParser parser, ModelNode parent) {
            return new Theme(parser, parent);
        }
    }

    public static class Image extends Theme {
        Image(XmlPullParser parser, ModelNode parent) {
            super(parser, parent);
        }

        public static Image create(XmlPullParser parser, ModelNode parent) {
            return new Image(parser, parent);
        }
    }

    /**
     * Only the Theme and Image keys map to model classes. Script, Function and the like are
     * handled by the parser itself, and each file path gets .xml appended.
     */
    public static final ModelSchema SCHEMA = new ModelSchema() {
        @Override
        public Set getModelKeySet() {
            return Set.of("Theme", "Image");
        }

        @Override
        public String getEntityFullClassnamePrefix() {
            return ThemeEngineTest.class.getName() + "$";
        }

        @Override
        public String getPathSuffix() {
            return ".xml";
        }
    };

    /**
     * Sample theme whose sun image defines init, which sets speed, grade, which branches on a
     * score, and step, which adds speed to count, stores the level setting and moves sun.
     */
    static final String THEME = "<Theme name=\"root\" version=\"1\">"
            + "<GlobalVar name=\"count\" type=\"float\" value=\"0\"/>"
            + "<Image name=\"sun\" x=\"10\"><Script>"
            + "<Function action=\"init\"><Var name=\"speed\" type=\"float\" value=\"2\"/></Function>"
            + "<Function action=\"grade\" args=\"score\">"
            + "<IF judge=\"score &gt;= 90\"/><Return value=\"'A'\"/>"
            + "<ELSEIF judge=\"score &gt;= 50\"/><Var name=\"g\" value=\"'B'\"/>"
            + "<ELSE/><Var name=\"g\" value=\"'C'\"/><ENDIF/>"
            + "<Return value=\"g\"/></Function>"
            + "<Function action=\"step\">"
            + "<CallFunc target=\"Calculate\" method=\"add\" args=\"count,speed\" name=\"count\"/>"
            + "<CallFunc target=\"Math\" method=\"max\" args=\"count,3\" name=\"m\"/>"
            + "<CallFunc target=\"Settings\" method=\"set\" args=\"'level',m\"/>"
            + "<CallFunc target=\"ThemeCommonUtils\" method=\"getFloatFromArray\" args=\"pair,1\" name=\"p\"/>"
            + "<CallMethod target=\"sun\" method=\"move\" args=\"p\"/>"
            + "<Return value=\"count\"/></Function>"
            + "</Script></Image></Theme>";

    final List<String> events = new ArrayList<String>();
    final ParseListener listener = new ParseListener() {
        @Override
        public void onGroupStart() {
            events.add("group");
        }

        @Override
        public void onModelStart(ModelNode node) {
            events.add("start " + node.getName());
        }

        @Override
        public void onModelEnd(ModelNode node) {
            events.add("end " + node.getName());
        }

        @Override
        public void onParseEnd() {
            events.add("done");
        }
    };

    /**
     * newFile gives a path without the suffix and the text goes to that path plus .xml, because
     * the parser appends the schema's suffix itself.
     */
    ModelNode parse(ScriptEngine engine, String text) throws Exception {
        File file = folder.newFile();
        Files.write(new File(file.getPath() + ".xml").toPath(), text.getBytes("UTF-8"));
        return new ThemeXMLParser(engine, SCHEMA).parseFile(file.getPath(), listener);
    }

    @Test
    public void parsesTheModelTreeInDocumentOrderAndRegistersTheFunctions() throws Exception {
        ScriptEngine engine = new ScriptEngine();
        ModelNode root = parse(engine, THEME);
        assertEquals("root", root.getName());
        assertNull(root.getParent());
        ModelNode image = (ModelNode) root.getChildren().get(0);
        assertTrue(image instanceof Image);
        assertEquals("10", image.getAttrs().get("x"));
        assertEquals(root, image.getParent());
        // One group start, then each node starts before its children and ends after them, and done
        // comes last.
        assertEquals(List.of("group", "start root", "start sun", "end sun", "end root", "done"), events);
        assertEquals(0f, engine.getGlobalVar("count").mFValue, 0);
        assertTrue(engine.hasFunction("sun", "step"));
        assertTrue(engine.hasFunction("sun", "grade"));
    }

    @Test
    public void runningAFunctionGivesWhatItsStatementsCompute() throws Exception {
        ScriptEngine engine = new ScriptEngine();
        parse(engine, THEME);
        List<Float> moves = new ArrayList<Float>();
        // Binding sun to a lambda captures each move argument instead of moving a real image.
        engine.getBindings().put("sun", (CommandTarget) (command, args) -> {
            moves.add(args[0].mFValue);
            return null;
        });
        // getFloatFromArray(pair,1) in step reads index 1 of this array, which is 7.
        engine.addGlobalVar("pair", new ParameterObject(new float[] {5, 7}));
        int id = engine.newScriptId();
        engine.invoke(id, "sun", "init");
        // First step after init, with speed 2: count = 0 + 2 = 2, m = max(2, 3) = 3, level = 3 and
        // p = 7. It returns count, 2.
        assertEquals(2f, engine.invoke(id, "sun", "step").mFValue, 0);
        assertEquals(3f, ParameterStore.getInstance().getValue("level").mFValue, 0);
        // Second step: count = 2 + 2 = 4 and m = max(4, 3) = 4, so both the return value and level
        // are 4.
        assertEquals(4f, engine.invoke(id, "sun", "step").mFValue, 0);
        assertEquals(4f, ParameterStore.getInstance().getValue("level").mFValue, 0);
        assertEquals(List.of(7f, 7f), moves);
    }

    @Test
    public void conditionsTakeTheFirstBranchThatHolds() throws Exception {
        ScriptEngine engine = new ScriptEngine();
        parse(engine, THEME);
        int id = engine.newScriptId();
        // 95 hits the first IF and returns 'A' at once. 60 falls to ELSEIF and 10 to ELSE, each
        // setting g, which the final Return gives back.
        assertEquals("A", engine.invoke(id, "sun", "grade", new ParameterObject(95f)).mSValue);
        assertEquals("B", engine.invoke(id, "sun", "grade", new ParameterObject(60f)).mSValue);
        assertEquals("C", engine.invoke(id, "sun", "grade", new ParameterObject(10f)).mSValue);
    }

    @Test
    public void missingOrBrokenFileGivesNull() throws Exception {
        ScriptEngine engine = new ScriptEngine();
        assertNull(new ThemeXMLParser(engine, SCHEMA).parseFile(folder.getRoot() + "/none", listener));
        // Unclosed tags give null, and the listener never hears done.
        assertNull(parse(engine, "<Theme name=\"root\"><Image name=\"sun\">"));
        assertTrue(!events.contains("done"));
    }

    @Test
    public void settingsRegisterKeepsTheFirstValueAndListenersHearEachSet() {
        ParameterStore store = ParameterStore.getInstance();
        List<String> heard = new ArrayList<String>();
        store.addListener(heard::add);
        // The second register for the same key is ignored, so get still gives 1.
        store.invoke("register", new ParameterObject("speed"), new ParameterObject(1f));
        store.invoke("register", new ParameterObject("speed"), new ParameterObject(2f));
        assertEquals(1f, store.invoke("get", new ParameterObject("speed")).mFValue, 0);
        store.invoke("set", new ParameterObject("speed"), new ParameterObject(3f));
        store.setBoolean("on", true);
        // Only set and setBoolean notify listeners. Neither register call shows up in what was
        // heard.
        assertEquals(List.of("speed", "on"), heard);
        assertEquals(3f, store.getValue("speed").mFValue, 0);
    }
}
