/*
 * Tracks a reading countdown of durationMs that runs only while the screen is in the foreground
 * and the device has a network. start posts a timeout on a Handler, and pause and onNetworkLost
 * remove it and save the time left. resume and onNetworkRestored post it again for that remainder,
 * or for a full duration if restart was called while the countdown was stopped. When the timeout
 * fires, TimerRunnable zeroes remainingTime and calls onPause. Every method except setDisabled and
 * start returns early until start has run, and the Handler runs its posts on the thread whose
 * Looper was current at construction.
 */
package app.readtime.timer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;

import app.cache.callback.DownloadListener;

public class NetworkReadTimer {

    /**
     * Countdown length in milliseconds, a little over 60 seconds.
     */
    public int durationMs = 60050;

    public Handler mHandler = new Handler();

    /**
     * False between pause and the next resume that gets past its network check.
     */
    public boolean foreground;

    /**
     * Set by restart while the countdown is paused or offline; the next resume or network return
     * then starts a full duration instead of the saved remainder.
     */
    public boolean pendingRestart;

    public long startTime;

    public long pauseTime;

    /**
     * Time left when the countdown stopped, computed as durationMs minus the time since startTime;
     * a pause 20000 ms after start leaves 40050 ms.
     */
    public long remainingTime;

    public DownloadListener callback;

    public Runnable timeoutRunnable;

    public Context mContext;

    /**
     * Set by start even when it cannot post the timeout, so later pause, resume and network events
     * are still handled.
     */
    public boolean started;

    public boolean finished;

    public boolean disabled;

    public boolean networkAvailable;// 是否有网络

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * The first network state comes from a single check. Below API 21, a connected Wi-Fi or mobile
     * network counts; from API 21 on, any entry returned by getAllNetworks counts.
     */
    public NetworkReadTimer(Context context, DownloadListener handler) {
        timeoutRunnable = new TimerRunnable(this);
        this.foreground = true;
        this.networkAvailable = true;
        this.remainingTime = 0;
        this.callback = handler;
        this.mContext = context;
        System.out.println("网络状态发生变化");
        if (Build.VERSION.SDK_INT < 21) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) || (mobileNetworkInfo != null && mobileNetworkInfo.isConnected())) {
                this.networkAvailable = true;
            } else {
                this.networkAvailable = false;
            }
        } else {
            System.out.println("API level 大于23");
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = connectivityManager.getAllNetworks();
            StringBuilder sbDesc = new StringBuilder();
            if (networks == null || networks.length <= 0) {
                this.networkAvailable = false;
            } else {
                this.networkAvailable = true;
            }
        }
    }

    public void start() {
        if (disabled) {
            return;
        }
        started = true;
        // When offline or in the background, nothing is posted and startTime keeps its old value.
        if (foreground && this.networkAvailable) {
            started = true;
            this.callback.onStart();
            mHandler.postDelayed(timeoutRunnable, durationMs);
            startTime = System.currentTimeMillis();
        }
    }

    public void refresh() {
        if (!started) {
            return;
        }
        if (!finished) {
            // Because refresh runs inside resume and onNetworkRestored, this start call can post a
            // timeout; those callers remove callbacks right after it, so only the timeout they
            // post themselves remains.
            start();
            started = true;
            this.callback.onStart();
            startTime = System.currentTimeMillis();
        }
        if (this.networkAvailable && foreground) {
            this.callback.onCancel();
        }
    }

    public void pause() {
        if (!started) {
            return;
        }
        foreground = false;
        this.callback.onPause();
        // While offline, pauseTime keeps the value onNetworkLost recorded, so time after the
        // network loss is not taken from the remainder.
        if (this.networkAvailable) {
            pauseTime = System.currentTimeMillis();
        }
        remainingTime = durationMs - (pauseTime - startTime);
        mHandler.removeCallbacks(timeoutRunnable);
    }

    public void resume() {
        if (!started) {
            return;
        }
        // A resume while offline changes nothing and foreground stays false; onNetworkRestored
        // then only marks the network as available.
        if (this.networkAvailable && !foreground) {
            foreground = true;
            // A remainder that became negative, from stopping after the timeout was already due,
            // is clamped to 0 so the timeout fires at once.
            if (remainingTime < 0) remainingTime = 0;
            refresh();
            mHandler.removeCallbacks(timeoutRunnable);
            if (!pendingRestart) {
                mHandler.postDelayed(timeoutRunnable, remainingTime);
            } else {
                pendingRestart = false;
                startTime = System.currentTimeMillis();
                remainingTime = 0;
                mHandler.postDelayed(timeoutRunnable, durationMs);
            }
        }
    }

    public void onNetworkRestored() { // 重连设备=有网络
        if (!started) {
            return;
        }
        // Handles a network return while in the foreground, with the same re-posting steps as
        // resume.
        if (foreground && !this.networkAvailable) {// 只在没网络情况下执行
            this.networkAvailable = true;
            if (remainingTime < 0) remainingTime = 0;
            refresh();  // refresh 方法会检查并调用onStart回调
            mHandler.removeCallbacks(timeoutRunnable);
            if (!pendingRestart) { // 如果没有挂起的重新启动请求
                mHandler.postDelayed(timeoutRunnable, remainingTime);
            } else { // 如果有挂起的重新启动请求
                pendingRestart = false;
                startTime = System.currentTimeMillis();
                remainingTime = 0;
                mHandler.postDelayed(timeoutRunnable, durationMs);
            }
        } else if (!foreground) {
            this.networkAvailable = true;
        } else {
            // With the network already marked available, posts a timeout for the time left since
            // startTime; 15000 ms after start this gives 45050 ms.
            long currentTime = System.currentTimeMillis();
            //计算剩余时间
            long timeDiff = durationMs - (currentTime - startTime);
            //重新启动定时器
            mHandler.postDelayed(timeoutRunnable, timeDiff);
        }
    }

    public void restart() {
        if (!started) {
            return;
        }
        // Only a running countdown restarts at once; otherwise the request waits for the next
        // resume or network return.
        if (foreground && this.networkAvailable) {
            remainingTime = 0;
            mHandler.removeCallbacks(timeoutRunnable);
            mHandler.postDelayed(timeoutRunnable, durationMs);
            this.callback.onCancel();
            startTime = System.currentTimeMillis();
        } else {
            pendingRestart = true;
        }
    }

    public void onNetworkLost() { // 当断连设备=无网络
        if (!started) {
            return;
        }
        this.networkAvailable = false;
        this.callback.onPause();
        if (foreground) {
            // In the background, pauseTime keeps the value pause recorded, so the remainder
            // computed below equals the one saved at pause.
            pauseTime = System.currentTimeMillis();
        }
        remainingTime = durationMs - (pauseTime - startTime);
        mHandler.removeCallbacks(timeoutRunnable);
    }
}
