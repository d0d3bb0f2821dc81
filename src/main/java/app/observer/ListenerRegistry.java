/*
 * Holds a static list of unique, non-null listeners and calls each one, in the order added, with
 * every dispatched code and payload.
 */
package app.observer;

import java.util.ArrayList;

public class ListenerRegistry {
    public static ArrayList<EventListener> listeners = new ArrayList<>();

    public static synchronized void addListener(EventListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return; // 防止重复添加
        }
        listeners.add(listener);
    }

    public static synchronized void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public static synchronized void dispatchEvent(int eventCode,Object data) {
        // Iterating a copy lets a listener add or remove listeners inside onEvent without
        // disturbing this loop.
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(eventCode,data);
        }
    }
}
