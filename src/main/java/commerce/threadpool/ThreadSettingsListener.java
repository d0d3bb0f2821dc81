/*
 * Before a pool thread runs a NamedTask, applies the task's thread name (when non-null) and
 * priority; nothing is restored afterwards, so both stay on the thread for later tasks.
 */
package commerce.threadpool;

public class ThreadSettingsListener implements ThreadPoolManager.ExecutionListener {
    public final ExecutorFactoryBase factory;

    public ThreadSettingsListener(ExecutorFactoryBase _f) {
        factory = _f;
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        if (r instanceof ExecutorFactoryBase.NamedTask) {
            ExecutorFactoryBase.NamedTask namedTask = (ExecutorFactoryBase.NamedTask) r;
            if (namedTask.mThreadName != null) {
                t.setName(namedTask.mThreadName);
            }
            t.setPriority(namedTask.mPriority);
        }
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
    }
}
