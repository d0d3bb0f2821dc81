/*
 * Runs its task once when the MessageQueue it was added to goes idle; returning false from
 * queueIdle removes the handler afterwards.
 */
package commerce.threadpool;

import android.os.MessageQueue;

public class IdleTaskHandler implements MessageQueue.IdleHandler {
    public final AsyncScheduler scheduler;
    public final Runnable mTask;

    public IdleTaskHandler(AsyncScheduler _scheduler, Runnable _task) {
        scheduler = _scheduler;
        mTask = _task;
    }

    @Override
    public boolean queueIdle() {
        mTask.run();
        return false;
    }
}
