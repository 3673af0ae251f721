/*
 * Marks where an IF block ends; run in the flow it only moves on, while nextBranch and endOf use
 * it to find the block's bounds.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.script.ScriptEngine;

/**
 * {@code <ENDIF/>}: closes an IF.
 */
public class ENDIF extends Command {
    ENDIF(int index) {
        super(index);
    }

    public static ENDIF create(XmlPullParser parser, int index) {
        return new ENDIF(index);
    }

    @Override
    public int execute(ScriptEngine.Scope scope) {
        return index + 1;
    }
}
