/*
 * Builds and dispatches a bean the same way as EventSendTask, but also copies a caller-given
 * subType and priority onto it, so the channel lookup uses that subType and the bean carries that
 * priority, one of the two keys EventQueue.pop batches on.
 */
package app.stats;

import app.stats.model.EventBean;
import app.util.DateUtils;
import app.util.DateUtils2;

/**
 * @see EventSendTask
 */
public class EventSendWithIdTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final String data;
    public final int type;
    public final int priority;
    public final String url;

    public final int subType;

    /**
     * Argument order differs from the fields: url comes before subType, and priority is last.
     */
    public EventSendWithIdTask(EventDispatcher dispatcher, String data, int type, String url, int subType, int priority) {
        this.dispatcher = dispatcher;
        this.data = data;
        this.type = type;
        this.url = url;
        this.subType = subType;
        this.priority = priority;
    }

    @Override
    public void run() {
        // A null data string makes run do nothing.
        if (this.data != null) {
            EventBean bean = new EventBean();
            bean.type = this.type;
            bean.mUrl = this.url;
            bean.mId = EventDispatcher.nextId(this.dispatcher);
            bean.subType = this.subType;
            bean.priority = this.priority;
            bean.mData = this.data;
            bean.persistent = true;
            bean.timestamp = DateUtils2.formatNow(DateUtils.DATE_TIME_FORMAT);
            bean.retries = 0;
            EventDispatcher.dispatch(this.dispatcher, bean, EventDispatcher.getChannel(this.dispatcher, bean.subType), null);
        }
    }
}
