/*
 * Captures one extended-event request, with priority, two extra strings and a channel besides
 * label, value, listener and params, and hands it unchanged to EventDispatcher.extendedEvent when
 * run.
 */
package app.stats;

import app.stats.model.EventParam;

/**
 * 扩展事件上报任务.
 */
public class EventExtendedTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final int category;
    public final int priority;

    public final String label;
    public final String value;
    public final IdListener listener;

    public final String extra1;
    public final String extra2;
    public final String channel;

    public final EventParam[] params;
    /**
     * There is no action argument; priority sits in its position, and every value, null included,
     * is passed on without checks.
     */
    public EventExtendedTask(EventDispatcher dispatcher, int category, int priority, String label, String value, IdListener listener, String extra1, String extra2, String channel, EventParam[] params) {
        this.dispatcher = dispatcher;
        this.category = category;
        this.priority = priority;
        this.label = label;
        this.value = value;
        this.listener = listener;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.channel = channel;
        this.params = params;
    }

    @Override
    public void run() {
        EventDispatcher.extendedEvent(this.dispatcher, this.category, this.priority, this.label, this.value, this.listener, this.extra1, this.extra2, this.channel, this.params);
    }
}
