/*
 * A single shared key-value store of ParameterObjects with change listeners. Java callers use the
 * typed setters and getValue. Scripts use invoke with "register", "get" or "set", where the first
 * argument's string is the key and the second argument is the value. Every set notifies all
 * listeners with the key, while register only fills a missing key and notifies nobody.
 */
package com.renribex.u1d35u1427.u1d35u1427.animation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandHandler;
import theme_engine.script.CommandParser.ParameterObject;

public class ParameterStore implements CommandHandler {
    private static final String CMD_SET = "set";
    private static final String CMD_GET = "get";
    private static final String CMD_REGISTER = "register";
    private static ParameterStore instance;
    private Map values = new HashMap();
    private List listeners = new ArrayList();

    private ParameterStore() {
    }

    /**
     * Created lazily on the first call and shared by every caller afterwards.
     */
    public static ParameterStore getInstance() {
        if (instance == null) {
            instance = new ParameterStore();
        }
        return instance;
    }

    public ParameterObject getValue(String key) {
        return (ParameterObject) this.values.get(key);
    }

    /**
     * The earlier value for the key is replaced before listeners run, so they read the new one.
     */
    public void setValue(String key, ParameterObject value) {
        this.values.put(key, value);
        notifyListeners(key);
    }

    public void setFloat(String key, float value) {
        this.values.put(key, new ParameterObject(value));
        notifyListeners(key);
    }

    public void setInt(String key, int value) {
        this.values.put(key, new ParameterObject(value));
        notifyListeners(key);
    }

    public void setBoolean(String key, boolean value) {
        this.values.put(key, new ParameterObject(value));
        notifyListeners(key);
    }

    /**
     * Adding the same listener twice makes it notified twice per change.
     */
    public void addListener(AnimationListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Removes one occurrence of the listener.
     */
    public void removeListener(AnimationListener listener) {
        if (this.listeners.contains(listener)) {
            this.listeners.remove(listener);
        }
    }

    private void notifyListeners(String key) {
        for (int i = 0; i < this.listeners.size(); i++) {
            AnimationListener listener = (AnimationListener) this.listeners.get(i);
            listener.onChanged(key);
        }
    }

    /**
     * An existing value wins, so register acts as a default: set followed by register keeps the
     * set value.
     */
    private void handleRegister(ParameterObject... ops) {
        String key = ops[0].mSValue;
        if (!this.values.containsKey(key)) {
            this.values.put(key, ops[1]);
        }
    }

    /**
     * Returns null for unknown keys.
     */
    private ParameterObject handleGet(ParameterObject... ops) {
        String key = ops[0].mSValue;
        ParameterObject value = (ParameterObject) this.values.get(key);
        return value;
    }

    private void handleSet(ParameterObject... ops) {
        String key = ops[0].mSValue;
        this.values.put(key, ops[1]);
        notifyListeners(key);
    }

    /**
     * Unknown commands do nothing and return null; only get returns a value.
     */
    @Override // theme_engine.script.CommandHandler
    public ParameterObject invoke(String command, ParameterObject... ops) {
        ParameterObject value = null;
        if (CMD_REGISTER.equals(command)) {
            handleRegister(ops);
        } else if (CMD_GET.equals(command)) {
            value = handleGet(ops);
        } else if (CMD_SET.equals(command)) {
            handleSet(ops);
        }
        return value;
    }
}
