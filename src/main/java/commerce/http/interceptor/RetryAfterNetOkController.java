package commerce.http.interceptor;

import android.content.Context;
import android.util.Log;

import com.cs.bd.commerce.util.observer.NetStateObserver;

import app.util.Logger;
import commerce.http.HttpConstants.LogTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <br>功能详细描述: 网络恢复成功后重试
 */
public class RetryAfterNetOkController implements NetStateObserver.NetStateListener {
    /**
     * Header through which a request names its retry key; RetryAfterNetOkInterceptor reads it and
     * removes it before sending.
     */
    public static final String RETRY_KEY_HEADER = "retry_after_net_ok_key";
    /**
     * With the default of 3, a call can be launched once and then re-launched up to three more
     * times; the last re-launch is not tracked, so its failure is not retried.
     */
    public static final int DEFAULT_MAX_RETRY = 3;

    public static RetryAfterNetOkController sInstance;

    /**
     * pendingRequests holds calls that have not reported completion. retryQueue holds failed calls
     * waiting for the network, and each is guarded by its own lock.
     */
    public HashMap<String, CallRetryParam> pendingRequests = new HashMap<>();
    public List<CallRetryParam> retryQueue = new ArrayList<>();
    public Context mContext;

    /**
     * Each construction registers itself with NetStateObserver, which is how network changes reach
     * onNetStateChanged.
     */
    public RetryAfterNetOkController(Context context) {
        mContext = context.getApplicationContext();
        NetStateObserver observer = NetStateObserver.getInstance(context);
        observer.addListener(this);
    }

    /**
     * Only the first caller's context is used; later calls get the existing instance.
     */
    public static RetryAfterNetOkController getInstance(Context context) {
        if (sInstance == null) {
            synchronized (RetryAfterNetOkController.class) {
                if (sInstance == null) {
                    sInstance = new RetryAfterNetOkController(context);
                }
            }
        }
        return sInstance;
    }

    @Override
    public void onNetStateChanged(boolean netAvailable) {
        // Only a change to available triggers retries. The queue is emptied under its lock and the
        // retries run outside it, so failures queued during this loop wait for the next change to
        // available.
        if (netAvailable) {
            List<CallRetryParam> retryParams = drainQueue();
            for (CallRetryParam param : retryParams) {
                // Null entries come from complete() when no pending entry was found, such as a key
                // past its retry budget or a request without the header, and they are skipped
                // here.
                if (param != null) {
                    param.retry2();
                }
            }
        }
    }

    @Override
    public void onWifiStateChanged(boolean wifiAvailable) {

    }

    public void callWithRetry(String requestKey, int maxRetryCount, Runnable runnable) {
        callWithRetry(requestKey, maxRetryCount, 0, runnable);
    }

    public void callWithDefaultRetry(String requestKey, Runnable runnable) {
        callWithRetry(requestKey, DEFAULT_MAX_RETRY, 0, runnable);
    }

    /**
     * Removes the key's pending entry. On success the entry is simply forgotten; on failure it
     * goes into the retry queue, even when it is null.
     */
    public void complete(String requestKey, boolean success) {
        CallRetryParam retryParam;
        synchronized (pendingRequests) {
            retryParam = pendingRequests.remove(requestKey);
        }
        if (!success) {
            addRetry(retryParam);
        }
    }

    /**
     * retryCount counts how many re-launches have already happened for this key.
     */
    public void callWithRetry(String requestKey, int maxRetryCount, int retryCount,
            Runnable runnable) {
        synchronized (pendingRequests) {
            // A duplicate key only logs a warning; put then replaces the older entry, so only the
            // newest launch is remembered.
            if (pendingRequests.containsKey(requestKey)) {
                Log.w(LogTag.TAG, "[RetryAfterNetOkCtrl#call] requestKey已存在，请检查是否requestKey定义重复！",
                        new Throwable());
            }
            // When the budget is used up, no entry is stored; for example, max 3 and count 3 runs
            // the Runnable untracked, so complete() finds nothing.
            if (maxRetryCount > retryCount) {
                pendingRequests.put(requestKey, new CallRetryParam(requestKey, runnable)
                        .setMaxRetryCount(maxRetryCount).setRetryCount(retryCount));
            }
        }
        // Runs on the caller's thread, outside the lock, and only after the pending entry exists,
        // so a completion reported during the run already finds its entry.
        runnable.run();
    }

    /**
     * The list is copied and cleared under a single lock, so each queued entry is handed out
     * exactly once.
     */
    private List<CallRetryParam> drainQueue() {
        List<CallRetryParam> result = new ArrayList<>();
        synchronized (retryQueue) {
            result.addAll(retryQueue);
            retryQueue.clear();
        }
        return result;
    }

    public void removeRetry(CallRetryParam param) {
        synchronized (retryQueue) {
            retryQueue.remove(param);
        }
    }

    public void addRetry(CallRetryParam param) {
        synchronized (retryQueue) {
            retryQueue.add(param);
        }
    }

    /**
     * Non-static inner class so that retry2 can call the controller's callWithRetry.
     */
    class CallRetryParam {
        public int maxRetryCount = DEFAULT_MAX_RETRY;
        public int retryCount = 0;
        public String requestKey;
        public Runnable mRunnable;

        public CallRetryParam(String requestKey, Runnable runnable) {
            this.requestKey = requestKey;
            this.mRunnable = runnable;
        }

        public CallRetryParam setMaxRetryCount(int maxRetryCount) {
            this.maxRetryCount = maxRetryCount;
            return this;
        }

        public CallRetryParam setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public void retry2() {
            // For example, with max 3 and count 2, the count rises to 3 and the call is
            // re-launched; callWithRetry then stores no pending entry for it.
            if (retryCount < maxRetryCount) {
                retryCount++;
                Logger.i(LogTag.TAG, "CallRetryParam#retry() mMaxRetryCount = " + maxRetryCount
                        + ", mRetryCount = " + retryCount + ", mRequestKey = " + requestKey);
                callWithRetry(requestKey, maxRetryCount, retryCount, mRunnable);
            }
        }
    }
}
