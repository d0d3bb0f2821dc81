/*
 * Captures one batch-event request, with category, action, label, value, listener and extra
 * params, in final fields and replays it through EventDispatcher.batchEvent when run.
 */
package app.stats;

import app.stats.model.EventParam;

/**
 * 批量上报事件的任务.
 */
public class EventBatchTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final int category;
    public final int action;
    public final String label;
    public final String value;
    public final IdListener listener;
    public final EventParam[] params;

    /**
     * Values are stored as given with no checks; the params array is held by reference, so changes
     * made to it before run are seen by batchEvent.
     */
    public EventBatchTask(EventDispatcher dispatcher, int category, int action, String label, String value, IdListener listener, EventParam[] params) {
        this.dispatcher = dispatcher;
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        EventDispatcher.batchEvent(this.dispatcher, this.category, this.action, this.label, this.value, this.listener, this.params);
    }
}
