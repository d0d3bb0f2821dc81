/*
 * Runs app tasks in three ways: on a shared thread pool built through ThreadPoolManager, in order
 * on one dedicated HandlerThread, and on the main thread, either posted or when its message queue
 * goes idle. The constructor sets all of these up, so the posting methods depend on it having run.
 * getInstance creates one instance on its first call and returns it after that. removeTask and
 * destroy reach into the pool and both handlers because a task may sit in any of them.
 */
package commerce.threadpool;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.MessageQueue;

import app.util.Logger;
import app.devtools.ReflectUtil;

import java.util.concurrent.TimeUnit;

/**
 * 此类用来管理异步任务,包括多线程任务与队列任务.
 */


public class AsyncScheduler {
    public static AsyncScheduler sInstance;

    public static final String THREAD_POOL_NAME = "commerce_thread_pool";
    public static final String SINGLE_THREAD_NAME = "commerce-single-async-thread";
    public static final int KEEP_ALIVE_SECONDS = 60;
    public static final int MIN_POOL_SIZE = 1;
    public static final int MAX_POOL_SIZE = 6;


    public CommerceExecutor mExecutor;
    public HandlerThread mHandlerThread;
    public Handler mWorkerHandler;
    public Handler mMainHandler;
    public MessageQueue mMainQueue;
    public int mPoolSize = 1;

    private class CommerceExecutor extends ExecutorFactoryBase {
        @Override
        public ThreadPoolManager createThreadPool() {
            // Builds the shared pool with a core size of mPoolSize (2), up to MAX_POOL_SIZE
            // threads, a 60-second keep-alive, a FIFO queue and the listener from
            // createThreadSettingsListener. It is stored under THREAD_POOL_NAME, replacing any
            // earlier pool of that name. Core timeout lets even core threads end after 60 idle
            // seconds.
            ThreadPoolManager manager =
                    ThreadPoolManager.createPoolWithListener(THREAD_POOL_NAME, getPoolSize(AsyncScheduler.this),
                            MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, false,
                            createThreadSettingsListener());
            manager.allowCoreThreadTimeOut(true);
            return manager;
        }
    }


    public AsyncScheduler() {
        // The size is set to 2 and then clamped to the range MIN_POOL_SIZE..MAX_POOL_SIZE. With 2
        // both checks pass, and the clamp keeps maxSize >= coreSize, which createPoolWithListener
        // requires or it returns null.
        mPoolSize = 2;
        if (mPoolSize < MIN_POOL_SIZE) {
            mPoolSize = MIN_POOL_SIZE;
        }
        if (mPoolSize > MAX_POOL_SIZE) {
            mPoolSize = MAX_POOL_SIZE;
        }
        this.mExecutor = new CommerceExecutor();
        mHandlerThread = new HandlerThread(SINGLE_THREAD_NAME);
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists.
        mHandlerThread.start();
        mWorkerHandler = new Handler(mHandlerThread.getLooper());
        mMainHandler = new Handler(Looper.getMainLooper());
        // On the main thread the queue is taken directly. Elsewhere the main Looper's mQueue field
        // is read by reflection, and if that fails MainQueueCapture is posted to set it on the
        // main thread, so mMainQueue stays null until that runs.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            mMainQueue = Looper.myQueue();
        } else {
            Object object = null;
            try {
                object = ReflectUtil.getField(Looper.getMainLooper(), "mQueue");
            } catch (Throwable t) {
                Logger.e("jdoe", "error->",t);
            }
            if (object instanceof MessageQueue) {
                mMainQueue = (MessageQueue) object;
            } else {
                postToMain(new MainQueueCapture(this));
            }
        }
    }

    public static AsyncScheduler getInstance() {
        if (sInstance == null) {
            sInstance = new AsyncScheduler();
        }
        return sInstance;
    }

    /**
     * 在一个独立的工作线程上执行任务
     *
     * @param task 待执行的任务
     */
    public void postToWorker(final Runnable task) {
        mWorkerHandler.post(task);
    }

    /**
     * 在一个工作线程上执行任务，在运行的时候命名线程名和设定优先级
     *
     * @param task 待执行的任务
     * @param name 要设置的线程名
     */
    public void executeNamed(final Runnable task, String name) {
        mExecutor.executeNamed(task, name);
    }

    /**
     * 在一个工作线程上执行任务，在运行的时候命名线程名、设定优先级
     *
     * @param task 待执行的任务
     * @param name 要设置的线程名
     */
    public void executeNamedWithPriority(final Runnable task, String name, int priority) {
        mExecutor.executeNamedWithPriority(task, name, priority);
    }

    /**
     * 延时在一个独立的工作线程上执行任务
     *
     * @param task  待执行的任务
     * @param delay 延时的时间，单位为毫秒
     */
    public void postWorkerDelayed(final Runnable task, long delay) {
        mWorkerHandler.postDelayed(task, delay);
    }

    /**
     * 在工作线程中运行任务
     *
     * @param task 待执行的任务
     */
    public void execute(final Runnable task) {
        mExecutor.execute(task);
    }

    /**
     * 在一个工作线程上执行任务，可以设置线程优先级
     *
     * @param task     待执行的任务
     * @param priority 线程的优先级，见Thread.setPriority
     */
    public void submitWithPriority(final Runnable task, int priority) {
        mExecutor.submitWithPriority(task, priority);
    }

    /**
     * 销毁
     */
    public void destroy() {
        mExecutor.destroy();
        mWorkerHandler.removeCallbacksAndMessages(null);
        mMainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 移除指定任务
     *
     * @param task 待移除的任务
     */
    public void removeTask(Runnable task) {
        // The task may be waiting in the pool or in either handler, so it is removed from all
        // three; handler removal only cancels posts that have not run yet.
        mExecutor.removeTask(task);
        mWorkerHandler.removeCallbacks(task);
        mMainHandler.removeCallbacks(task);
    }


    /**
     * 延迟在主线程上执行任务
     *
     * @param task  待执行任务
     * @param delay 延时时间，单位为毫秒
     */
    public void postMainDelayed(final Runnable task, long delay) {
        mMainHandler.postDelayed(task, delay);
    }

    /**
     * 在主线程中运行任务
     *
     * @param task 待执行任务
     */
    public void postToMain(final Runnable task) {
        mMainHandler.post(task);
    }

    /**
     * 当主线程在空闲状态时执行任务
     *
     * @param runnable 待执行任务
     */
    public void runWhenIdle(final Runnable runnable) {
        // Needs mMainQueue to be set. The task runs once on the main thread the next time that
        // queue goes idle.
        IdleTaskHandler idleHandler = new IdleTaskHandler(this, runnable);
        mMainQueue.addIdleHandler(idleHandler);
    }

    public static MessageQueue assignMainQueue(AsyncScheduler _f ,MessageQueue _messageQueue) {
        _f.mMainQueue = _messageQueue;
        return _f.mMainQueue;
    }

    public static int getPoolSize(AsyncScheduler _f) {
        return _f.mPoolSize;
    }
}
