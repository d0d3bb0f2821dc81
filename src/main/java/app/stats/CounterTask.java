/*
 * Holds an EventDispatcher.EventWorker and, when run, reads its fields through the EventWorker
 * static getters and passes them with its dispatcher to EventDispatcher.batchEvent.
 */
package app.stats;

public class CounterTask implements Runnable {
    public final EventDispatcher.EventWorker worker;

    public CounterTask(EventDispatcher.EventWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        EventDispatcher.batchEvent(worker.dispatcher, EventDispatcher.EventWorker.getCategory(worker), EventDispatcher.EventWorker.getAction(worker), EventDispatcher.EventWorker.getLabel(worker), EventDispatcher.EventWorker.getValue(worker), EventDispatcher.EventWorker.getListener(worker), EventDispatcher.EventWorker.getParams(worker));
    }
}
