package com.example.theme.engine;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the theme engine library's launcher event registry (outside code, not here): tells
 * each registered listener of the launcher's events.
 */
public class EventRegistry {
    public static final int ICON_START_DRAG = 1;
    public static final int DESKTOP_EFFECT_START = 2;

    public interface Listener {
        void onEvent(int event);
    }

    private final List<Listener> listeners = new ArrayList<Listener>();

    public void register(Listener listener) {
        listeners.add(listener);
    }

    public void dispatch(int event) {
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
