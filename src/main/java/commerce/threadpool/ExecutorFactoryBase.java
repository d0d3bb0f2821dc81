/*
 * Builds one ThreadPoolManager lazily under mLock and hands tasks to it; the named and priority
 * variants wrap a task in a NamedTask carrying a thread name and priority for the execution
 * listener to apply. destroy shuts the pool down by its name and clears the field, so the next
 * task passes through getManager and builds a fresh pool. mManager is public, but the reads and
 * writes here all hold mLock.
 */
package commerce.threadpool;

/**
 * Runs tasks on a pool that a subclass creates on first use, optionally naming the pool thread
 * and setting its priority for the task (see ThreadSettingsListener).
 */
public abstract class ExecutorFactoryBase {

    /**
     * Null before first use and after destroy; guarded by mLock.
     */
    public ThreadPoolManager mManager;
    public final Object mLock = new Object();

    /**
     * Builds the pool; called on first use and again after destroy.
     */
    public abstract ThreadPoolManager createThreadPool();

    /**
     * The listener that applies a NamedTask's thread name and priority before it runs.
     */
    public ThreadPoolManager.ExecutionListener createThreadSettingsListener() {
        return new ThreadSettingsListener(this);
    }

    public ThreadPoolManager getManager() {
        synchronized (mLock) {
            if (mManager == null) {
                // Built while the lock is held, so two threads that race on first use get the same
                // pool.
                mManager = createThreadPool();
            }
            return mManager;
        }
    }

    public void execute(Runnable task) {
        getManager().execute(task);
    }

    public void executeNamed(Runnable task, String name) {
        // The priority is Thread.NORM_PRIORITY, so in effect only the name is applied.
        execute(new NamedTask(task, name, Thread.NORM_PRIORITY));
    }

    public void executeNamedWithPriority(Runnable task, String name, int priority) {
        execute(new NamedTask(task, name, priority));
    }

    /**
     * Runs the task with the given thread priority, keeping the thread's name.
     */
    public void submitWithPriority(Runnable task, int priority) {
        execute(new NamedTask(task, null, priority));
    }

    /**
     * Removes a task that is still waiting; a task handed in through executeNamed or a priority
     * method is wrapped, so only execute(task) tasks are found this way.
     */
    public void removeTask(Runnable task) {
        synchronized (mLock) {
            if (mManager != null) {
                // With no pool yet, nothing can be waiting, so the call does nothing and builds no
                // pool.
                mManager.removeTask(task);
            }
        }
    }

    /**
     * Shuts the pool down; the next task builds a new one.
     */
    public void destroy() {
        synchronized (mLock) {
            if (mManager != null) {
                // Destroys through ThreadPoolManager's static destroyByName with this pool's own
                // name, then drops the reference so getManager rebuilds on the next task.
                ThreadPoolManager.destroyByName(mManager.getName());
                mManager = null;
            }
        }
    }

    /**
     * A task with the thread name (null keeps the current one) and priority it runs under.
     */
    public static class NamedTask implements Runnable {
        public final Runnable mTask;
        public final String mThreadName;
        public final int mPriority;

        public NamedTask(Runnable task, String threadName, int priority) {
            mTask = task;
            mThreadName = threadName;
            mPriority = priority;
        }

        @Override
        public void run() {
            // run itself applies neither name nor priority; those come from the listener made by
            // createThreadSettingsListener.
            mTask.run();
        }
    }
}
