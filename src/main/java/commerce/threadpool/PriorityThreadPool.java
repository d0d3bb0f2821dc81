/*
 * Runs tasks on a fixed number of threads, taking queued tasks in priority order from a
 * PriorityBlockingQueue; submit rebuilds the executor after shutDown.
 */
package commerce.threadpool;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 此类用于具有优先级的线程调用
 */
public class PriorityThreadPool {
    //线程池默认的线程数
    public static final int DEFAULT_POOL_SIZE = 2;
    public int mPoolSize;
    public ThreadPoolExecutor mExecutor;

    /**
     * 构造函数
     * 线程池默认的线程数是2
     */
    public PriorityThreadPool() {
        this(DEFAULT_POOL_SIZE);
    }

    /**
     * 构造函数
     *
     * @param poolSize 线程池中容纳的线程数量
     */
    public PriorityThreadPool(int poolSize) {
        this.mPoolSize = poolSize;
        // With no comparator the queue uses natural ordering, so queued tasks must be Comparable.
        // The capacity is only a starting size and the queue grows, so with core = max = mPoolSize
        // extra tasks wait instead of adding threads or being rejected.
        PriorityBlockingQueue<Runnable> mQueue = new PriorityBlockingQueue<Runnable>(mPoolSize);
        mExecutor = new ThreadPoolExecutor(mPoolSize, mPoolSize, 30,
                TimeUnit.SECONDS, mQueue);
    }

    /**
     * 开启线程池
     */
    private void open() {
        if (mExecutor == null || mExecutor.isShutdown()) {
            PriorityBlockingQueue<Runnable> mQueue = new PriorityBlockingQueue<Runnable>(
                    mPoolSize);
            mExecutor = new ThreadPoolExecutor(mPoolSize, mPoolSize, 30,
                    TimeUnit.SECONDS, mQueue);
        }
    }

    /**
     * 清除处于等待状态的任务
     */
    public void clear() {
        mExecutor.getQueue().clear();
    }

    /**
     * 提交一个任务至线程池
     *
     * @param task Runnable
     */
    public void submit(Runnable task) {
        open();
        // execute queues the Runnable itself, so its own ordering is used and remove can find it.
        mExecutor.execute(task);
    }

    public void remove(Runnable task) {
        mExecutor.remove(task);
    }

    public ThreadPoolExecutor getThreadPoolExecutor() {
        return this.mExecutor;
    }

    /**
     * 立即停止线程池,并尝试中断正在执行的任务
     */
    public void shutDown() {
        mExecutor.shutdownNow();
    }
}
