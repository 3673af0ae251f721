package com.example.theme.engine;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import theme_engine.script.ScriptEngine;

/**
 * Stand-in for the theme engine library's script host (outside code, not here): the script
 * engine of a scene, its object store (the engine's bindings, so scripts reach stored objects by
 * handle), a scheduler on the main thread and the launcher's event registry.
 */
public class ScriptHost {
    /**
     * What the host keeps for its scripts.
     */
    public static class HostContext {
        private final Map store;

        HostContext(Map store) {
            this.store = store;
        }

        public Map getStore() {
            return store;
        }
    }

    /**
     * Runs tasks on the main thread after a delay; a task is known by its id.
     */
    public static class Scheduler {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Map<Integer, Object> tokens = new HashMap<Integer, Object>();

        public void schedule(int id, Runnable task, long delayMillis) {
            if (!tokens.containsKey(id)) {
                tokens.put(id, new Object());
            }
            handler.postAtTime(task, tokens.get(id),
                    android.os.SystemClock.uptimeMillis() + delayMillis);
        }

        public void cancel(int id) {
            if (tokens.containsKey(id)) {
                handler.removeCallbacksAndMessages(tokens.get(id));
            }
        }
    }

    private final ScriptEngine scriptEngine;
    private final HostContext context;
    private final Scheduler scheduler = new Scheduler();
    private final EventRegistry eventRegistry = new EventRegistry();

    public ScriptHost(ScriptEngine scriptEngine) {
        this.scriptEngine = scriptEngine;
        this.context = new HostContext(scriptEngine.getBindings());
    }

    public HostContext getContext() {
        return context;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public ScriptEngine getScriptEngine() {
        return scriptEngine;
    }

    public EventRegistry getEventRegistry() {
        return eventRegistry;
    }
}
