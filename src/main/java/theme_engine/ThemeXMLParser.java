/*
 * Turns a theme XML file into a tree of model nodes while feeding its embedded scripts to the
 * shared engine. parseFile opens the path plus the schema suffix, passes the stream through
 * ScriptLoader and runs a pull-parser loop. Tags in the schema's model key set become reflectively
 * built nodes pushed onto ParseState; other tags are treated as statements, globals or function
 * boundaries. Statements gather in one list that a Function start clears and a Function end copies
 * into engine.registerFunction. A synthetic ModelGroup opened at document start holds the top
 * element, which finishParse detaches and returns.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.ModelGroup;
import theme_engine.model.ModelNode;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;
import theme_engine.script.loader.ScriptLoader;

public class ThemeXMLParser extends AbsParserDelegate {

    private ModelSchema schema;
    private static String LOG_TAG = "ThemeXMLParser";
    private static boolean DEBUG_LOG = false;
    /**
     * The script statement tags and the command classes that build them.
     */
    private static final Map commandClassNames = new HashMap();
    static {
        // Each tag maps to itself, because the value is the simple name of a nested CommandParser
        // class loaded by reflection.
        String[] tags = {ThemeTags.TAG_VAR, ThemeTags.TAG_CALL_FUNC, ThemeTags.TAG_CALL_METHOD,
                ThemeTags.TAG_IF, ThemeTags.TAG_ELSEIF, ThemeTags.TAG_ELSE, ThemeTags.TAG_ENDIF,
                ThemeTags.TAG_RETURN};
        for (String tag : tags) {
            commandClassNames.put(tag, tag);
        }
    }
    /**
     * A key view of the map; membership decides which start tags become commands.
     */
    private static final Set commandTags = commandClassNames.keySet();

    public ThemeXMLParser(ScriptEngine engine, ModelSchema schema) {
        super(engine);
        this.schema = schema;
    }

    private ModelNode finishParse(ParseState parseState, ParseListener parseListener) {
        // The synthetic group from beginGroup holds the top model element as its first child, so a
        // document with no model element has nothing here. The parent is cleared so the returned
        // root does not point back at the group.
        ModelNode modelNode = (ModelNode) parseState.current.getChildren().get(0);
        modelNode.setParent(null);
        if (parseListener != null) {
            parseListener.onParseEnd();
        }
        return modelNode;
    }

    private void endFunctionTag(XmlPullParser parser, ParseState parseState, List<Command> tagCommands) {
        // Only a closing Function tag registers anything. A copy is registered because the shared
        // list is cleared at the next Function start.
        if(ThemeTags.TAG_FUNCTION.equals(parser.getName())){
            List<Command> save = new ArrayList<Command>();
            save.addAll(tagCommands);
            if (DEBUG_LOG) {
                Log.d(LOG_TAG, "engine register (name:" + parseState.modelName + " ,action:" + parseState.action + " ,command count:" + save.size() + ")");
            }
            engine.registerFunction(parseState.modelName, parseState.action, parseState.args, save);
        }
    }

    private String lookupCommandClass(String str) {
        return (String) commandClassNames.get(str);
    }

    private ModelNode parseStream(InputStream inputStream, ParseListener listener) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, XmlPullParserException
    {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(inputStream, "UTF-8");
        int eventType = parser.getEventType();
        // current stays null until START_DOCUMENT opens the synthetic group, so that event must
        // precede any start tag.
        ParseState state = new ParseState(this, null);
        // One list is reused for every function in the document, and its commands are numbered by
        // their position in it.
        List tagCommands = new ArrayList();
        while (eventType != XmlPullParser.END_DOCUMENT)
        {
            switch (eventType){
            case XmlPullParser.START_DOCUMENT:
                beginGroup(state, listener);
                break;
            case XmlPullParser.START_TAG:
                // A tag in the schema key set is handled as a model even if it also matches a
                // script tag name.
                if (this.schema.getModelKeySet().contains(parser.getName())) {
                    startModelTag(parser, state, listener);
                    break;
                }
                startScriptTag(parser, state, tagCommands);
                break;
            case XmlPullParser.END_TAG:
                if (this.schema.getModelKeySet().contains(parser.getName())) {
                    endModelTag(listener, state);
                    break;
                }
                endFunctionTag(parser, state, tagCommands);
                break;
            }
            eventType = parser.next();
        }
        return finishParse(state, listener);
    }

    private ModelGroup beginGroup(ParseState parseState, ParseListener parseListener) {
        ModelGroup modelGroup = new ModelGroup();
        // The previous current, which is null on a fresh parse, is kept as parent.
        parseState.parent = parseState.current;
        parseState.current = modelGroup;
        if (parseListener != null) {
            parseListener.onGroupStart();
        }
        return modelGroup;
    }

    private void startScriptTag(XmlPullParser parser, ParseState parseState, List<Command> tagCommands) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(commandTags.contains(parser.getName())) {
            // Each statement comes from its class's static create(XmlPullParser, int), which
            // receives the command's index within the current list; the third statement gets 2.
            tagCommands.add((Command) Class.forName("theme_engine.script.CommandParser." + lookupCommandClass(parser.getName())).getMethod("create", XmlPullParser.class, Integer.TYPE).invoke(null, parser, tagCommands.size()));
        } else if (ThemeTags.TAG_SCRIPT.equals(parser.getName())) {
            // Functions registered afterwards are keyed by the name of whatever model node is open
            // here.
            parseState.modelName = parseState.current.getName();
            if (DEBUG_LOG) {
                Log.d(LOG_TAG, "set model name:" + parseState.modelName);
            }
        } else if (ThemeTags.TAG_GLOBAL_VAR.equals(parser.getName())) {
            String name = parser.getAttributeValue(null, ThemeTags.KEY_NAME);
            // Type and value are passed as raw attribute strings, and a missing attribute passes
            // null.
            ParameterObject addGlobalVar = new ParameterObject(parser.getAttributeValue(null, ThemeTags.KEY_TYPE), parser.getAttributeValue(null, ThemeTags.KEY_VALUE));
            if (DEBUG_LOG) {
                Log.d(LOG_TAG, "engine add global (name:" + name + " ,type:" + parser.getAttributeValue(null, ThemeTags.KEY_TYPE) + " ,value:" + parser.getAttributeValue(null, ThemeTags.KEY_VALUE) + ")");
            }
            engine.addGlobalVar(name, addGlobalVar);
        } else if(ThemeTags.TAG_FUNCTION.equals(parser.getName())){
            // Starting a function discards any statements gathered since the last one, including
            // statements outside a Function element.
            tagCommands.clear();
            parseState.action = parser.getAttributeValue(null, ThemeTags.KEY_ACTION);
            parseState.args = parser.getAttributeValue(null, ThemeTags.KEY_ARGS);
        }
    }

    private void startModelTag(XmlPullParser parser, ParseState parseState, ParseListener parseListener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The class is the schema prefix plus the tag name, so prefix "a.b." with tag Image loads
        // a.b.Image. Its static create receives the parser and the current node as parent.
        ModelNode modelNode = (ModelNode) Class.forName(schema.getEntityFullClassnamePrefix() + parser.getName()).getMethod("create", XmlPullParser.class, ModelNode.class).invoke(null, parser, parseState.current);
        if (parseListener != null) {
            parseListener.onModelStart(modelNode);
        }
        // Push: the new node becomes current, and the node it replaced is remembered as parent.
        parseState.parent = parseState.current;
        parseState.current = modelNode;
    }

    private void endModelTag(ParseListener parseListener, ParseState parseState) {
        ModelNode node = parseState.current;
        if (parseListener != null) {
            parseListener.onModelEnd(node);
        }
        // Pop: ParseState keeps only one parent slot, so the grandparent is recovered from the
        // restored node's own getParent.
        parseState.current = parseState.parent;
        parseState.parent = parseState.current.getParent();
    }

    public ModelNode parseFile(String path, ParseListener listener) {
        ModelNode root = null;
        // Callers pass the path without a suffix. A missing file returns null with no listener
        // calls.
        File file = new File(path + schema.getPathSuffix());
        if (file.exists()) {
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                // The stream returned by ScriptLoader.load replaces the file stream, and it is the
                // one closed afterwards.
                inputStream = ScriptLoader.load(inputStream, path);
                root = parseStream(inputStream, listener);
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ex) {
                // Any parse, I/O or reflection exception is printed, the stream is closed and null
                // is returned.
                ex.printStackTrace();
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ex2) {
                        ex2.printStackTrace();
                    }
                }
            } catch (Throwable th) {
                // Errors and other non-Exception throwables close the stream and then propagate to
                // the caller.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ex3) {
                        ex3.printStackTrace();
                    }
                }
                throw th;
            }
        }
        return root;
    }
}
