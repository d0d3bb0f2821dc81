/*
 * Wraps one final reference to an EventDispatcher for passing to queued tasks.
 */
package app.stats;

/**
 * Hands the dispatcher to the queue tasks that run on its worker thread.
 */
public class DispatchHolder {

    public final EventDispatcher dispatcher;

    public DispatchHolder(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
