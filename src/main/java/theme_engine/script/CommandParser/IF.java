package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTags;
import theme_engine.script.ScriptEngine;

/**
 * {@code <IF judge="x > 1"/>}: runs the statements up to its ELSEIF, ELSE or ENDIF when the judge
 * holds, else tries each ELSEIF in turn, then the ELSE.
 */
public class IF extends Command {
    final String judge;

    IF(int index, String judge) {
        super(index);
        this.judge = judge;
    }

    public static IF create(XmlPullParser parser, int index) {
        return new IF(index, attr(parser, ThemeTags.KEY_JUDGE));
    }

    @Override
    public int execute(ScriptEngine.Scope scope) {
        int i = index;
        while (true) {
            Command branch = scope.getCommand(i);
            if (!(branch instanceof IF) || scope.judge(((IF) branch).judge)) {
                // an ELSE, ENDIF or the end reached, or a branch that holds
                return i + 1;
            }
            i = scope.nextBranch(i);
        }
    }
}
