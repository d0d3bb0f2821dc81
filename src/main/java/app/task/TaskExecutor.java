/*
 * Static helpers for two kinds of async work. A fixed-size pool, created by setPoolSize, runs
 * background tasks through execute. A Handler on the main Looper, made on first post, runs, delays
 * and cancels work on the main thread.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步任务工具类
 *
 */
public class TaskExecutor {

    public static ExecutorService sExecutorService;

    public static Handler mainHandler;

    public static void setPoolSize(final int size) {
        // Sizes below one are ignored; a new size shuts down the old pool, which still runs tasks
        // already submitted, and replaces it.
        if (size < 1) return;
        if (sExecutorService != null) {
            sExecutorService.shutdown();
        }
        sExecutorService = Executors.newFixedThreadPool(size);
    }

    public static void init() {
        if (mainHandler != null) return;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void post(Runnable task) {
        if (mainHandler == null) init();
        mainHandler.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        if (mainHandler == null) init();
        mainHandler.postDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        if (mainHandler == null) return;
        mainHandler.removeCallbacks(task);
    }

    public static void destroy() {
        if (mainHandler == null) return;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns false without running anything when no pool was set or task is null, which lets
     * NamedTask fall back to a new thread.
     */
    public static boolean execute(Runnable task) {
        if (sExecutorService != null && task != null) {
            sExecutorService.execute(task);
            return true;
        }
        return false;
    }
}
