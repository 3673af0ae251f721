package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.script.ScriptEngine;

/**
 * {@code <ELSE/>}: entered by its IF when no branch held; reached at the end of a branch that
 * ran, it leaves the IF.
 */
public class ELSE extends Command {
    ELSE(int index) {
        super(index);
    }

    public static ELSE create(XmlPullParser parser, int index) {
        return new ELSE(index);
    }

    @Override
    public int execute(ScriptEngine.Scope scope) {
        return scope.endOf(index) + 1;
    }
}
