package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.script.ScriptEngine;

/**
 * One statement of a script function, at its index in the function.
 */
public abstract class Command {
    protected final int index;

    protected Command(int index) {
        this.index = index;
    }

    /**
     * Runs the statement and gives the index of the next one.
     */
    public abstract int execute(ScriptEngine.Scope scope);

    static String attr(XmlPullParser parser, String name) {
        return parser.getAttributeValue(null, name);
    }
}
