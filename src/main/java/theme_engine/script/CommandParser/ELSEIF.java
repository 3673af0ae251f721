package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTags;
import theme_engine.script.ScriptEngine;

/**
 * {@code <ELSEIF judge="..."/>}: tried by its IF; reached at the end of a branch that ran, it
 * leaves the IF.
 */
public class ELSEIF extends IF {
    ELSEIF(int index, String judge) {
        super(index, judge);
    }

    public static ELSEIF create(XmlPullParser parser, int index) {
        return new ELSEIF(index, attr(parser, ThemeTags.KEY_JUDGE));
    }

    @Override
    public int execute(ScriptEngine.Scope scope) {
        return scope.endOf(index) + 1;
    }
}
