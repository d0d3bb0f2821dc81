/*
 * Builds one RequestExecutor from an Android Context and forwards every header, parameter, task,
 * timeout and thread-count call to it. Each method checks the executor field first. When it is
 * null, queries return fallbacks: null for strings and maps, -1 for speed and 1 for max threads.
 * Commands do nothing in that case.
 */
package net.jalvovia.task;

import android.content.Context;

import java.util.Map;

import net.jalvovia.request.HttpRequest2;

public class RequestManager {
    /**
     * Public and mutable, so outside code can clear or replace it; the null checks in every method
     * cover that case.
     */
    public RequestExecutor executor = null;

    public RequestManager(Context con) {
        executor = new RequestExecutor(con);
    }

    public void removeHeader(String key) {
        if (executor != null) {
            executor.removeHeader(key);
        }
    }

    public String getHeader(String key) {
        String ret = null;
        if (executor != null) {
            ret = executor.getHeader(key);
        }
        return ret;
    }

    public String getParam(String key) {
        String ret = null;
        if (executor != null) {
            ret = executor.getParam(key);
        }
        return ret;
    }

    /**
     * Only forwards to the executor; what the key and value do there is decided by
     * RequestExecutor.
     */
    public String getStringParam(String key, String value) {
        String ret = null;
        if (executor != null) {
            ret = executor.getStringParam(key, value);
        }
        return ret;
    }

    /**
     * add request task
     */
    public void addTask(HttpRequest2 task) {
        // A null task is dropped here and never reaches the executor.
        if (task == null) {
            return;
        }
        if (executor != null) {
            executor.addTask(task);
        }
    }

    public void cancelTask(HttpRequest2 task) {
        if (executor != null) {
            executor.cancelTask(task);
        }
    }

    public void cleanup() {
        if (executor != null) {
            executor.cleanup();
        }
    }

    public Map<String, String> getHeaders() {
        Map<String, String> ret = null;
        if (executor != null) {
            ret = executor.getHeaders();
        }
        return ret;
    }

    public long getSpeed() {
        long ret = -1;
        if (executor != null) {
            ret = executor.getSpeed();
        }
        return ret;
    }

    public int getMaxConnectThreadNum() {
        // The fallback is 1 rather than 0, so a missing executor still reports one thread.
        int ret = 1;
        if (executor != null) {
            ret = executor.getMaxConnectThreadNum();
        }
        return ret;
    }

    public void setTimeout(long timeout) {
        if (executor != null) {
            executor.setTimeout(timeout);
        }
    }

    public void setMaxConnectThreadNum(int maxConnectThreadNum) {
        if (executor != null) {
            executor.setMaxConnectThreadNum(maxConnectThreadNum);
        }
    }


}
