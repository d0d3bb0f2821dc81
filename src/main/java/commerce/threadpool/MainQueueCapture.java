package commerce.threadpool;

import android.os.Looper;

// Stores the message queue of the thread it runs on (posted to the main thread).
public class MainQueueCapture implements Runnable {
    public final AsyncScheduler scheduler;

    public MainQueueCapture(AsyncScheduler _f) {
        super();
        scheduler = _f;
    }

    @Override
    public void run() {
        // This runs after being posted to the main handler, so Looper.myQueue() returns the main
        // thread's queue.
        AsyncScheduler.assignMainQueue(scheduler, Looper.myQueue());
    }
}
