/*
 * When run, appends its EventBean, with any chain hanging off it, to the queue of the holder's
 * dispatcher via EventQueue.add.
 */
package app.stats;

import app.stats.model.EventBean;

public class PersistBeanTask implements Runnable {

    public final DispatchHolder owner;

    public final EventBean bean;

    public PersistBeanTask(DispatchHolder holder, EventBean msg) {
        this.owner = holder;
        this.bean = msg;
    }

    @Override
    public void run() {
        EventDispatcher.getQueue(this.owner.dispatcher).add(this.bean);
    }
}
