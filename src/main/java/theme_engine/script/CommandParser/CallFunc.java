/*
 * Parses a CallFunc element into a statement that resolves its comma-separated args, calls the
 * target found among the engine's named built-ins and keeps the answer; CallMethod reuses all of
 * it and swaps only the target lookup.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTags;
import theme_engine.script.ScriptEngine;

/**
 * {@code <CallFunc target="Calculate" method="add" args="x,1" name="y"/>}: calls a built-in
 * (target) and keeps the answer in the variable name, when one is given.
 */
public class CallFunc extends Command {
    final String target;
    final String method;
    final String args;
    final String name;

    CallFunc(int index, XmlPullParser parser) {
        super(index);
        target = attr(parser, ThemeTags.KEY_TARGET);
        method = attr(parser, ThemeTags.KEY_METHOD);
        args = attr(parser, ThemeTags.KEY_ARGS);
        name = attr(parser, ThemeTags.KEY_NAME);
    }

    public static CallFunc create(XmlPullParser parser, int index) {
        return new CallFunc(index, parser);
    }

    /**
     * Looked up in the engine's Parameters; a name with no entry gives null, which Scope.call
     * rejects with an IllegalArgumentException.
     */
    Object target(ScriptEngine.Scope scope) {
        return scope.getEngine().getParameters().getValue(target);
    }

    @Override
    public int execute(ScriptEngine.Scope scope) {
        ParameterObject result = scope.call(target(scope), method, scope.resolveAll(args));
        if (name != null) {
            scope.set(name, result);
        }
        return index + 1;
    }
}
