/*
 * When invoked, prepares the bean, removes it from the dispatcher's queue by mId, reports
 * completion to the optional listener and finishes the bean, then with flushAfter asks for a flush
 * with zero delay.
 */
package app.stats;

import app.stats.model.EventBean;

/**
 * 消息发送成功的任务
 */
public class FlushTask extends EventDispatcher.EventTask {
    public final EventDispatcher dispatcher;
    public final EventBean bean;
    public final IdListener listener;
    public final boolean flushAfter;

    public FlushTask(EventDispatcher dispatcher, EventBean bean, IdListener listener, boolean flushAfter) {
        // EventTask is an inner class of EventDispatcher, so this qualified super call binds the
        // task to the given dispatcher.
        dispatcher.super(null);
        this.dispatcher = dispatcher;
        this.bean = bean;
        this.listener = listener;
        this.flushAfter = flushAfter;
    }

    @Override
    public void invoke() {
        EventDispatcher.prepareBean(this.dispatcher, this.bean);
        EventDispatcher.getQueue(this.dispatcher).remove(this.bean);
        if (this.listener != null) {
            this.listener.onComplete();
        }
        EventDispatcher.finishBean(this.dispatcher, this.bean);
        if (this.flushAfter) {
            EventDispatcher.stopFlush(this.dispatcher);
            EventDispatcher.scheduleFlush(this.dispatcher, 0L);
        }
    }
}
