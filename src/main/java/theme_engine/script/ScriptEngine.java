package theme_engine.script;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ELSE;
import theme_engine.script.CommandParser.ELSEIF;
import theme_engine.script.CommandParser.ENDIF;
import theme_engine.script.CommandParser.IF;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * Runs the script functions of theme models. Each function is registered under its model and
 * action with its parameter names; names in statements are looked up in the function's scope
 * (its script id's variables), then the globals, then the bound objects.
 */
public class ScriptEngine {
    /**
     * The built-in objects scripts reach by name.
     */
    public static class Parameters {
        private final Map<String, Object> values = new HashMap<String, Object>();

        public void setValue(String name, Object value) {
            values.put(name, value);
        }

        public Object getValue(String name) {
            return values.get(name);
        }
    }

    private static class Function {
        final String[] args;
        final List<Command> commands;

        Function(String args, List<Command> commands) {
            this.args = args == null || args.isEmpty() ? new String[0] : args.split(",");
            this.commands = commands;
        }
    }

    private final Parameters parameters = new Parameters();
    private final Map<String, Object> bindings = new HashMap<String, Object>();
    private final Map<String, ParameterObject> globals = new HashMap<String, ParameterObject>();
    private final Map<String, Function> functions = new HashMap<String, Function>();
    private final Map<Integer, Map<String, ParameterObject>> scopes =
            new HashMap<Integer, Map<String, ParameterObject>>();
    private int lastScriptId;

    public Parameters getParameters() {
        return parameters;
    }

    public Map getBindings() {
        return bindings;
    }

    public void addGlobalVar(String name, ParameterObject value) {
        globals.put(name, value);
    }

    public ParameterObject getGlobalVar(String name) {
        return globals.get(name);
    }

    public void registerFunction(String model, String action, String args, List commands) {
        functions.put(model + "." + action, new Function(args, commands));
    }

    public boolean hasFunction(String model, String function) {
        return functions.containsKey(model + "." + function);
    }

    /**
     * A new scope for one script instance; its variables last from call to call.
     */
    public int newScriptId() {
        return ++lastScriptId;
    }

    /**
     * Runs the model's function in the scope of the script id with the given arguments; gives
     * what it returns, or null (also for a function that does not exist).
     */
    public ParameterObject invoke(int scriptId, String model, String function,
            ParameterObject... args) {
        Function f = functions.get(model + "." + function);
        if (f == null) {
            return null;
        }
        Map<String, ParameterObject> vars = scopes.get(scriptId);
        if (vars == null) {
            vars = new HashMap<String, ParameterObject>();
            scopes.put(scriptId, vars);
        }
        for (int i = 0; i < f.args.length && i < args.length; i++) {
            vars.put(f.args[i].trim(), args[i]);
        }
        Scope scope = new Scope(f.commands, vars);
        for (int pc = 0; pc < f.commands.size(); ) {
            pc = f.commands.get(pc).execute(scope);
        }
        return scope.result;
    }

    /**
     * One run of a function: its statements, its variables and what it returns.
     */
    public class Scope {
        private final List<Command> commands;
        private final Map<String, ParameterObject> vars;
        private ParameterObject result;

        Scope(List<Command> commands, Map<String, ParameterObject> vars) {
            this.commands = commands;
            this.vars = vars;
        }

        public ScriptEngine getEngine() {
            return ScriptEngine.this;
        }

        /**
         * The statement at index, or null past the end.
         */
        public Command getCommand(int index) {
            return index < commands.size() ? commands.get(index) : null;
        }

        public void setResult(ParameterObject result) {
            this.result = result;
        }

        /**
         * Sets a global when one of that name exists, else a variable of the scope.
         */
        public void set(String name, ParameterObject value) {
            if (!vars.containsKey(name) && globals.containsKey(name)) {
                globals.put(name, value);
            } else {
                vars.put(name, value);
            }
        }

        /**
         * What a token names: a variable, a global, a bound object, else a number, true/false,
         * or the text itself (quotes taken off). A ref comes with the object it points at.
         */
        public ParameterObject resolve(String token) {
            token = token.trim();
            if (vars.containsKey(token) || globals.containsKey(token)) {
                ParameterObject value = vars.containsKey(token) ? vars.get(token) : globals.get(token);
                if (value != null && value.mType == ParameterObject.TYPE_REF) {
                    value = (ParameterObject) value.clone();
                    value.mOValue = bindings.get(value.mSValue);
                }
                return value;
            }
            if (bindings.containsKey(token)) {
                return new ParameterObject(ParameterObject.TYPE_OBJECT, bindings.get(token));
            }
            if (token.equals("true") || token.equals("false")) {
                return new ParameterObject(Boolean.parseBoolean(token));
            }
            try {
                return new ParameterObject(Float.parseFloat(token));
            } catch (NumberFormatException e) {
                if (token.length() >= 2 && token.startsWith("'") && token.endsWith("'")) {
                    token = token.substring(1, token.length() - 1);
                }
                return new ParameterObject(token);
            }
        }

        /**
         * The values of comma-separated tokens; null for none, as the commands read it.
         */
        public ParameterObject[] resolveAll(String tokens) {
            if (tokens == null || tokens.isEmpty()) {
                return null;
            }
            String[] parts = tokens.split(",");
            ParameterObject[] values = new ParameterObject[parts.length];
            for (int i = 0; i < parts.length; i++) {
                values[i] = resolve(parts[i]);
            }
            return values;
        }

        /**
         * The bound object of that name, or the one a ref variable points at.
         */
        public Object getBound(String name) {
            ParameterObject value = vars.containsKey(name) ? vars.get(name) : globals.get(name);
            if (value != null && value.mType == ParameterObject.TYPE_REF) {
                return bindings.get(value.mSValue);
            }
            if (value != null && value.mType == ParameterObject.TYPE_OBJECT) {
                return value.mOValue;
            }
            return bindings.get(name);
        }

        public ParameterObject call(Object target, String method, ParameterObject... args) {
            if (target instanceof ScriptFunction) {
                return ((ScriptFunction) target).invoke(method, args);
            } else if (target instanceof CommandHandler) {
                return ((CommandHandler) target).invoke(method, args);
            } else if (target instanceof CommandTarget) {
                return ((CommandTarget) target).invokeCommand(method, args);
            }
            throw new IllegalArgumentException("no script object for " + method);
        }

        /**
         * A judge: "a OP b" with OP one of == != > < >= <=, or one flag. Numbers compare as
         * numbers, anything else as text.
         */
        public boolean judge(String judge) {
            String[] parts = judge.trim().split("\\s+");
            if (parts.length == 1) {
                return resolve(parts[0]).mBValue;
            }
            ParameterObject a = resolve(parts[0]);
            ParameterObject b = resolve(parts[2]);
            int compare = a.mType == ParameterObject.TYPE_FLOAT && b.mType == ParameterObject.TYPE_FLOAT
                    ? Float.compare(a.mFValue, b.mFValue)
                    : String.valueOf(a).compareTo(String.valueOf(b));
            switch (parts[1]) {
                case "==":
                    return compare == 0;
                case "!=":
                    return compare != 0;
                case ">":
                    return compare > 0;
                case "<":
                    return compare < 0;
                case ">=":
                    return compare >= 0;
                case "<=":
                    return compare <= 0;
                default:
                    throw new IllegalArgumentException("bad judge " + judge);
            }
        }

        /**
         * The index of the next ELSEIF, ELSE or ENDIF of the IF whose branch starts at index (the
         * end when there is none).
         */
        public int nextBranch(int index) {
            int depth = 0;
            for (int i = index + 1; i < commands.size(); i++) {
                Command c = commands.get(i);
                if (c instanceof ENDIF || c instanceof ELSE || c instanceof ELSEIF) {
                    if (depth == 0) {
                        return i;
                    }
                    if (c instanceof ENDIF) {
                        depth--;
                    }
                } else if (c instanceof IF) {
                    depth++;
                }
            }
            return commands.size();
        }

        /**
         * The index of the ENDIF that closes the branch at index.
         */
        public int endOf(int index) {
            int i = index;
            while (i < commands.size() && !(commands.get(i) instanceof ENDIF)) {
                i = nextBranch(i);
            }
            return i;
        }
    }
}
