package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.script.ScriptEngine;

/**
 * {@code <CallMethod target="obj" method="setX" args="x" name="r"/>}: calls a command of an object
 * bound in the engine; target is its binding name or a variable holding its ref.
 */
public class CallMethod extends CallFunc {
    CallMethod(int index, XmlPullParser parser) {
        super(index, parser);
    }

    public static CallMethod create(XmlPullParser parser, int index) {
        return new CallMethod(index, parser);
    }

    @Override
    Object target(ScriptEngine.Scope scope) {
        return scope.getBound(target);
    }
}
