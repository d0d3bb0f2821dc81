/*
 * When run, appends its EventBean to the queue of the holder's dispatcher via EventQueue.add; its
 * run body matches PersistBeanTask's.
 */
package app.stats;

import app.stats.model.EventBean;

public class RetryBeanTask implements Runnable {

    public final DispatchHolder owner;

    public final EventBean bean;

    public RetryBeanTask(DispatchHolder holder, EventBean msg) {
        this.owner = holder;
        this.bean = msg;
    }

    @Override
    public void run() {
        EventDispatcher.getQueue(this.owner.dispatcher).add(this.bean);
    }
}
