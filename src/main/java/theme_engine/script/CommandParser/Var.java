package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTags;
import theme_engine.script.ScriptEngine;

/**
 * {@code <Var name="x" type="float" value="1"/>}: sets a variable to a value of that type, or,
 * without a type, to what the value names (a variable, a number, true/false or a text).
 */
public class Var extends Command {
    private final String name;
    private final String type;
    private final String value;

    Var(int index, String name, String type, String value) {
        super(index);
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public static Var create(XmlPullParser parser, int index) {
        return new Var(index, attr(parser, ThemeTags.KEY_NAME), attr(parser, ThemeTags.KEY_TYPE),
                attr(parser, ThemeTags.KEY_VALUE));
    }

    @Override
    public int execute(ScriptEngine.Scope scope) {
        scope.set(name, type == null ? scope.resolve(value) : new ParameterObject(type, value));
        return index + 1;
    }
}
