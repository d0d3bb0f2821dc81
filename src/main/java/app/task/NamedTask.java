/*
 * Wraps a Runnable with an optional thread name and starts it either on TaskExecutor's shared pool
 * or on a new thread.
 */
package app.task;

import android.text.TextUtils;

/**
 * 轻量级的命名任务封装
 */
public class NamedTask {

    public Runnable mTask = null;

    public String mName = null;

    /**
     * 为true时先尝试交给TaskExecutor的线程池执行
     */
    public boolean autoStart = false;

    public NamedTask(Runnable task) {
        this.mTask = task;
    }

    public NamedTask(boolean autoStart, Runnable task) {
        this.mTask = task;
        this.autoStart = autoStart;
    }

    public NamedTask(String name, Runnable task) {
        this.mName = name;
        this.mTask = task;
    }

    public void start() {
        boolean ret = false;
        // TaskExecutor.execute returns false when no pool exists, and then a new thread is started
        // instead; with the constructors shown a task has a name or autoStart, not both.
        if (autoStart) {
            ret = TaskExecutor.execute(mTask);
        }
        if (!ret) {
            Thread thread = new Thread(mTask);
            if (!TextUtils.isEmpty(mName)) {
                thread.setName(mName);
            }
            thread.start();
        }
    }

    public boolean isAlive() {
        return false;
    }
}
