package commerce.threadpool;

import android.os.Build;
import android.util.Log;

import java.util.HashMap;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A wrapper class around a ThreadPoolExecutor, which executes the Runnable objects submitted to this manager.
 * <p>
 * To directly instantiate an instance, use one of the provided static constructors. Instances are kept by name. Tasks rejected
 * by the thread pool are kept in a pending task queue.
 */
public class ThreadPoolManager {

    /**
     * Used to register callback for when tasks are executed. This can be used to name the thread of a task by overriding the
     * beforeExecute method, and inspecting the passed in parameter.
     */
    public interface ExecutionListener {
        /**
         * Called immediately after a runnable is executed.
         *
         * @param r The Runnable that executed.
         * @param t The throwable thrown, if any, while the runnable was being executed.
         */
        public void afterExecute(Runnable r, Throwable t);

        /**
         * Called immediately before a runnable is executed. The thread in which the Runnable will be executed is passed in as a
         * parameter.
         *
         * @param t The thread on which the runnable will be executed.
         * @param r The runnable that has been scheduled.
         */
        public void beforeExecute(Thread t, Runnable r);
    }

    // Default number of core threads.
    public static final int CORE_POOL_SIZE = 4;
    // Default maximum number of threads at once to create.
    public static final int MAX_POOL_SIZE = 4;
    // Default keep alive setting, in seconds.
    public static final long KEEP_ALIVE_MILLIS = 0;
    // Default time unit for the keep alive setting.
    public static final TimeUnit DEFAULT_TIME_UNIT = TimeUnit.SECONDS;
    // These are the pending tasks queued up to be run later.
    public Queue<Runnable> mPendingTasks = null;

    // The wrapped executor
    public ThreadPoolExecutor mThreadPoolExecutor = null;

    // Handler that queues tasks rejected by the executor as pending tasks
    public RejectedExecutionHandler mRejectionHandler = null;

    // An object used to synchronize for accessing the pending tasks queue
    public Object mLock = new Object();

    // The name used to identify this pool
    public String mName;

    /**
     * The defaults are 4 core and 4 max threads, a keep-alive of zero, a FIFO queue of 16, and no
     * listener.
     */
    public ThreadPoolManager() {
        this.mPendingTasks = new ConcurrentLinkedQueue<Runnable>();
        // The handler must exist before createThreadPool, which passes it to the executor.
        // Otherwise the ThreadPoolExecutor constructor throws NullPointerException for a null
        // handler.
        this.initRejectionHandler();
        this.createThreadPool(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_MILLIS, DEFAULT_TIME_UNIT, false, null);
    }

    public ThreadPoolManager(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, boolean usePriority,
                              ExecutionListener executionListener) {
        this.mPendingTasks = new ConcurrentLinkedQueue<Runnable>();
        this.initRejectionHandler();
        this.createThreadPool(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, usePriority, executionListener);
    }


    /**
     * Moves at most one pending task back into the executor per call. If the pool is still full,
     * the rejection handler re-queues it at the tail. The handler takes the same mLock, which is
     * reentrant for this thread.
     */
    private void runNextPending() {
        synchronized (this.mLock) {
            if (hasPendingTasks()) {
                Runnable runnable = this.mPendingTasks.poll();
                if (runnable != null) {
                    execute(runnable);
                }
            }
        }
    }

    /**
     * PoolMaintenanceTask calls this for each registered pool.
     */
    public static void drainPending(ThreadPoolManager manager) {
        manager.runNextPending();
    }

    private void initRejectionHandler() {
        this.mRejectionHandler = new QueueingRejectionHandler(this);
    }

    /**
     * Configures the fields for this manager to manage a new ThreadPoolExecutor instance with the provided information.
     *
     * @param coreSize           The number of threads to keep in the pool, even if they are idle, unless allowCoreThreadTimeout
     *                           is set.
     * @param maxSize            The maximum number of threads to allow in the pool.
     * @param keepAliveTime      When the number of threads is greater than the core, this is the maximum time that excess idle
     *                           threads will wait for new tasks before terminating.
     * @param timeUnit           The time unit for the keepAliveTime parameter.
     * @param usePriority        Whether to use a priority queue as the work queue, or a normal (FIFO) queue.
     * @param executionListener  A reference to an object implementing the ExecutionListener interface. This is the listener that will
     *                           be called back when tasks are executed. The methods on this listener will be called from the thread
     *                           of whatever runnable is going to be executed when they are called. Make sure the methods in this
     *                           listener are not time consuming and or blocking operations, since they will force a relative
     *                           delay before the next queued runnable can be executed in the thread pool. Can be null.
     */
    private void createThreadPool(int coreSize, int maxSize, long keepAliveTime, TimeUnit timeUnit, boolean usePriority,
                                  ExecutionListener executionListener) {
        // LinkedBlockingQueue is bounded at 16. Once maxSize threads are busy and 16 tasks wait,
        // more tasks go to the rejection handler. For PriorityBlockingQueue, 16 is only an initial
        // capacity, so that queue never fills and the pool stays at coreSize threads.
        BlockingQueue<Runnable> queue = null;
        if (usePriority) {
            // Queued tasks must implement Comparable, or the offer throws ClassCastException.
            queue = new PriorityBlockingQueue<Runnable>(16);
        } else {
            queue = new LinkedBlockingQueue<Runnable>(16);
        }

        // Using the passed in ExecutionListener, or null, create and assign the new thread pool.
        if (executionListener == null) {
            this.mThreadPoolExecutor = new ThreadPoolExecutor(coreSize, maxSize, keepAliveTime, timeUnit, queue, this.mRejectionHandler);
        } else {
            this.mThreadPoolExecutor = new ListeningThreadPoolExecutor(this, coreSize, maxSize, keepAliveTime, timeUnit, queue,
                    this.mRejectionHandler, executionListener);
        }
    }

    private void cleanUp() {
        if (!this.mThreadPoolExecutor.isShutdown()) {
            try {
                // Running tasks are interrupted; the unstarted tasks that shutdownNow returns are
                // discarded.
                this.mThreadPoolExecutor.shutdownNow();
            } catch (Exception e) {
                // Do nothing
            }
        }
        this.mRejectionHandler = null;
        synchronized (this.mLock) {
            // Held under mLock so the clear does not interleave with the rejection handler adding
            // a task.
            this.mPendingTasks.clear();
        }
    }

    // 保存所有创建ThreadPool
    public static HashMap<String, ThreadPoolManager> sPoolsByName = new HashMap<String, ThreadPoolManager>();

    /**
     * 按名称获取线程池，不存在时新建；名称为空时返回null
     */
    public static ThreadPoolManager getInstance(String name) {
        // Blank or whitespace-only names return null. Names are stored untrimmed, so " a" and "a"
        // map to different pools.
        if (name != null && !"".equals(name.trim())) {
            ThreadPoolManager poolWithName;
            synchronized (sPoolsByName) {
                poolWithName = sPoolsByName.get(name);
                if (poolWithName == null) {
                    // A pool created here uses the default constructor sizes.
                    poolWithName = new ThreadPoolManager();
                    poolWithName.mName = name;
                    sPoolsByName.put(name, poolWithName);
                }
            }
            return poolWithName;
        }
        return null;
    }

    /**
     * 注销指定名称线程池
     */
    public static void destroyByName(String name) {
        synchronized (sPoolsByName) {
            ThreadPoolManager poolWithName = sPoolsByName.remove(name);
            if (poolWithName != null) {
                poolWithName.cleanUp();
            }
        }
    }

    /**
     * 注销所有新建线程池
     */
    public static void destroyAll() {
        synchronized (sPoolsByName) {
            // cleanUp leaves the map unchanged, so iterating the keys does not throw
            // ConcurrentModificationException. The map is cleared only after every pool is shut
            // down.
            Set<String> key = sPoolsByName.keySet();
            if (key != null && key.size() > 0) {
                for (String it : key) {
                    ThreadPoolManager poolWithName = sPoolsByName.get(it);
                    if (poolWithName != null) {
                        poolWithName.cleanUp();
                    }
                }
            }
            sPoolsByName.clear();
        }
    }

    /**
     * Returns the name used to identify this thread pool.
     *
     * @return The name of this thread pool.
     */
    public String getName() {
        return mName;
    }

    /**
     * Returns true if there is at least one task in the fifo task queue.
     *
     * @return True if there is at least one task in the fifo task queue, otherwise false.
     */
    public boolean hasPendingTasks() {
        // mPendingTasks is a ConcurrentLinkedQueue, so this read needs no lock.
        return !this.mPendingTasks.isEmpty();
    }

    /**
     * This method passes through to the java.util.concurrant.ThreadPoolExecutor.allowCoreThreadTimeOut() method of the thread pool it
     * wraps.
     *
     * @param value The new setting for whether core thread timeouts should be enforced.
     */
    public void allowCoreThreadTimeOut(boolean value) {
        int sdkInt = Build.VERSION.SDK_INT;
        // ThreadPoolExecutor throws IllegalArgumentException when this is enabled with a
        // keep-alive of zero, which is the value the default constructor uses.
        this.mThreadPoolExecutor.allowCoreThreadTimeOut(value);
    }

    /**
     * Adds the runnable to execute in the thread pool.
     *
     * @param runnable The Runnable to execute.
     */
    public void execute(Runnable runnable) {
        // Null tasks are ignored. A task rejected because the pool is full or shut down lands in
        // mPendingTasks.
        if (runnable != null) {
            this.mThreadPoolExecutor.execute(runnable);
        }
    }

    /**
     * Use this method to remove a task from the pending queue and from the work queue of the thread pool.
     *
     * @param runnable A reference to the runnable to remove.
     */
    public void removeTask(Runnable runnable) {
        if (runnable != null) {
            synchronized (mLock) {
                // contains and remove run under mLock, so no other thread changes the queue
                // between them.
                if (mPendingTasks.contains(runnable)) {
                    mPendingTasks.remove(runnable);
                }
            }
            // Only a task still waiting in the work queue is removed; a running task keeps
            // running.
            this.mThreadPoolExecutor.remove(runnable);
        }
    }

    /**
     * Returns whether the wrapped executor has been shut down.
     *
     * @return True if the executor is in a shutdown state, otherwise false.
     */
    public boolean isShutdown() {
        return this.mThreadPoolExecutor.isShutdown();
    }

    /**
     * This method will remove all tasks waiting in the work queue of the thread pool. The pending queue is not touched.
     */
    public void removeAllTasks() {
        try {
            // Remove all non-executing tasks.
            if (!this.mThreadPoolExecutor.isShutdown()) {
                BlockingQueue<Runnable> queue = this.mThreadPoolExecutor.getQueue();
                // Neither queue type used here throws ConcurrentModificationException during
                // iteration, so removing while iterating works.
                for (Runnable runnable : queue)
                    this.mThreadPoolExecutor.remove(runnable);
            }
        } catch (Throwable t) {
            Log.e("ThreadPoolManager", "removeAllTask " + t.getMessage());
        }
    }

    public void setThreadFactory(ThreadFactory threadFactory) {
        // Only threads created after this call use the new factory.
        this.mThreadPoolExecutor.setThreadFactory(threadFactory);
    }

    /**
     * A maintenance task that runs the next pending task of every pool.
     */
    private static class PoolMaintenanceTask implements Runnable {
        @Override
        public void run() {
            // The registry lock is held for the whole loop, so pools cannot be added or removed
            // mid-drain. Each pool retries at most one pending task per run.
            synchronized (sPoolsByName) {
                // This lowers the priority of the thread running this task, and the change
                // outlasts the task.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                for (ThreadPoolManager pool : sPoolsByName.values()) {
                    ThreadPoolManager.drainPending(pool);
                }
            }
        }
    }

    /**
     * 创建默认线程池
     * <p>
     * 不具备queue功能
     */
    public static ThreadPoolManager createDefaultPool(String poolName, int coreSize, int maxSize, long keepAliveTime, TimeUnit timeUnit) {
        // Uses the bounded FIFO queue, with no priority ordering and no listener.
        return createPool(poolName, coreSize, maxSize, keepAliveTime, timeUnit, false);
    }

    /**
     * 创建默认线程池
     *
     * @param poolName      设置线程池名称
     * @param coreSize      线程池中保持的线程数，包括空闲线程
     * @param maxSize       线程池中允许的最大线程数
     * @param keepAliveTime 最大的空闲线程等待新任务的时间
     * @param timeUnit      keepAliveTime的时间单位
     * @param usePriority   是否使用queue优先级，true-使用，false-不使用
     */
    public static ThreadPoolManager createPool(String poolName, int coreSize, int maxSize, long keepAliveTime, TimeUnit timeUnit,
                                               boolean usePriority) {
        return createPoolWithListener(poolName, coreSize, maxSize, keepAliveTime, timeUnit, usePriority, null);
    }

    /**
     * 创建线程池
     *
     * @param poolName          设置线程池名称
     * @param coreSize          线程池中保持的线程数，包括空闲线程
     * @param maxSize           线程池中允许的最大线程数
     * @param keepAliveTime     最大的空闲线程等待新任务的时间
     * @param timeUnit          keepAliveTime的时间单位
     * @param usePriority       是否使用queue优先级，true-使用，false-不使用
     * @param executionListener 线程池执行时期的回调接口，可以执行线程池执行前后需要做的一系列事情
     */
    public static ThreadPoolManager createPoolWithListener(String poolName, int coreSize, int maxSize, long keepAliveTime, TimeUnit timeUnit,
                                                           boolean usePriority, ExecutionListener executionListener) {
        if (poolName == null || "".equals(poolName.trim())) {
            // A blank name returns null and no pool is registered, so callers must handle null.
            return null;
        }
        // Rejects sizes ThreadPoolExecutor would refuse with IllegalArgumentException. A coreSize
        // of 0 and a keepAliveTime of 0 both pass.
        if (coreSize < 0 || maxSize <= 0 || maxSize < coreSize || keepAliveTime < 0) {
            return null;
        }
        ThreadPoolManager manager = new ThreadPoolManager(coreSize, maxSize, keepAliveTime, timeUnit, usePriority, executionListener);
        manager.mName = poolName;
        synchronized (sPoolsByName) {
            // Replaces any earlier pool of this name, so getInstance(poolName) then returns this
            // one.
            sPoolsByName.put(poolName, manager);
        }
        return manager;
    }
}
