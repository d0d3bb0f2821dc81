/*
 * Wraps a raw data string in a new persistent EventBean, stamped with a fresh dispatcher id, the
 * current time in DateUtils.DATE_TIME_FORMAT and zero retries, and hands it to
 * EventDispatcher.dispatch with no listener.
 */
package app.stats;

import app.stats.model.EventBean;
import app.util.DateUtils;
import app.util.DateUtils2;

/**
 * 发送事件的任务.
 */
public class EventSendTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final String data;
    public final int type;
    public final String url;

    public EventSendTask(EventDispatcher dispatcher, String data, int type, String url) {
        this.dispatcher = dispatcher;
        this.data = data;
        this.type = type;
        this.url = url;
    }

    @Override
    public void run() {
        if (this.data != null) {
            EventBean bean = new EventBean();
            bean.type = this.type;
            bean.mUrl = this.url;
            bean.mId = EventDispatcher.nextId(this.dispatcher);
            bean.mData = this.data;
            bean.persistent = true;
            bean.timestamp = DateUtils2.formatNow(DateUtils.DATE_TIME_FORMAT);
            bean.retries = 0;
            // subType is not assigned here, so the channel is chosen for the subType a new
            // EventBean starts with.
            EventDispatcher.dispatch(this.dispatcher, bean, EventDispatcher.getChannel(this.dispatcher, bean.subType), null);
        }
    }
}
