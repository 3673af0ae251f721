package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTags;
import theme_engine.script.ScriptEngine;

/**
 * {@code <Return value="x"/>}: ends the function with what the value names, or with nothing.
 */
public class Return extends Command {
    private final String value;

    Return(int index, String value) {
        super(index);
        this.value = value;
    }

    public static Return create(XmlPullParser parser, int index) {
        return new Return(index, attr(parser, ThemeTags.KEY_VALUE));
    }

    @Override
    public int execute(ScriptEngine.Scope scope) {
        scope.setResult(value == null ? null : scope.resolve(value));
        return Integer.MAX_VALUE;
    }
}
