/*
 * Callback that ListenerRegistry.dispatchEvent calls with a code and payload.
 */
package app.observer;

public interface EventListener {
    void onEvent(int eventCode,Object data);
}
