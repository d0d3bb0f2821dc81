/*
 * Tracks whether a network is available and whether Wi-Fi is enabled, and calls listeners only
 * when one of these cached flags actually changes. The constructor seeds both flags from
 * `NetUtil`. As a result, the first broadcast after registration notifies only if the state
 * differs from construction time. The receiver registered by the first `addListener` reacts to
 * Wi-Fi network-state and connectivity broadcasts. On each one it re-queries both values and
 * passes them to the static update methods, which compare, store and notify. Listener bookkeeping,
 * snapshot dispatch and `onDestroy` teardown work as in the other observers in this package.
 */
package com.cs.bd.commerce.util.observer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.cs.bd.commerce.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

public class NetStateObserver {

    /**
     * 开关
     */
    public static final boolean ENABLED = true;
    public static final boolean VERBOSE = true;

    public Context mContext;

    /**
     * Listeners are notified in insertion order, and `addListener` keeps each instance at most
     * once.
     */
    public ArrayList<NetStateListener> mListeners = new ArrayList<NetStateListener>();

    /**
     * This zero-length array serves only as the monitor guarding `mListeners`.
     */
    public byte[] mLock = new byte[0];

    public NetStateReceiver mReceiver;

    /**
     * These hold the last values reported to listeners; each changes only through a
     * compare-and-notify step, so repeated identical readings produce no callback.
     */
    public boolean mNetAvailable;
    public boolean mWifiEnabled;

    public static NetStateObserver sInstance;

    public NetStateObserver(Context context) {
        this.mContext = context.getApplicationContext();
        // These initial readings use the context passed in, not the stored application context.
        this.mNetAvailable = NetUtil.isNetWorkAvailable(context);
        this.mWifiEnabled = NetUtil.isWifiEnable(context);
    }

    public static NetStateObserver getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NetStateObserver(context);
        }
        // The context argument matters only on the first call, when the instance is created.
        return sInstance;
    }

    /**
     * The receiver is unregistered before the listeners are cleared and the instance is dropped,
     * so no broadcast dispatches to a half-cleared observer.
     */
    public static void onDestroy() {
        if (sInstance != null) {
            sInstance.unregisterReceiver();
            sInstance.clearListeners();
            sInstance = null;
        }
    }

    private void registerReceiver() {
        if (mReceiver != null) {
            // 已注册了接收器，不需要再注册
            return;
        }

        mReceiver = new NetStateReceiver();

        IntentFilter filter = new IntentFilter();

        // Neither action's extras are read; either broadcast triggers a full re-check of both
        // flags.
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        mContext.registerReceiver(mReceiver, filter);
    }

    private void unregisterReceiver() {
        if (mReceiver == null) {
            return;
        }

        mContext.unregisterReceiver(mReceiver);

        mReceiver = null;
    }

    /**
     * The value is stored before notifying, so a listener that reads `mNetAvailable` during the
     * callback sees the new value.
     */
    private void setNetAvailable(boolean available) {
        if (mNetAvailable == available) {
            return;
        }

        mNetAvailable = available;

        notifyNetStateChanged(available);
    }

    private void setWifiEnabled(boolean enabled) {
        if (mWifiEnabled == enabled) {
            return;
        }

        mWifiEnabled = enabled;

        notifyWifiStateChanged(enabled);
    }

    private void notifyNetStateChanged(boolean available) {
        List<NetStateListener> snapshot = getListenersSnapshot();
        NetStateListener l;
        for (int i = 0; i < snapshot.size(); i++) {
            l = snapshot.get(i);
            if (l != null) {
                l.onNetStateChanged(available);
            }
        }
    }

    private void notifyWifiStateChanged(boolean enabled) {
        List<NetStateListener> snapshot = getListenersSnapshot();
        NetStateListener l;
        for (int i = 0; i < snapshot.size(); i++) {
            l = snapshot.get(i);
            if (l != null) {
                l.onWifiStateChanged(enabled);
            }
        }
    }

    /**
     * A shallow copy is taken under the lock so changes to the list during a notification do not
     * affect the iteration.
     */
    private List<NetStateListener> getListenersSnapshot() {
        synchronized (mLock) {
            return (List<NetStateListener>) mListeners.clone();
        }
    }

    /**
     * The receiver stays registered after every listener is removed; only `onDestroy` unregisters
     * it.
     */
    public void addListener(NetStateListener l) {
        if (l == null) {
            return;
        }

        registerReceiver();

        synchronized (mLock) {
            for (NetStateListener temp : mListeners) {
                if (temp == l) {
                    // 已添加过了
                    return;
                }
            }

            mListeners.add(l);
        }
    }

    public void removeListener(NetStateListener l) {
        if (l == null) {
            return;
        }

        synchronized (mLock) {
            mListeners.remove(l);
        }
    }

    public void clearListeners() {
        synchronized (mLock) {
            mListeners.clear();
        }
    }

    public static class NetStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!ENABLED || context == null || intent == null) {
                return;
            }

            if (NetStateObserver.sInstance == null) {
                return;
            }

            // When both flags change in one broadcast, the network callback fires before the Wi-Fi
            // callback.
            NetStateObserver.updateNetAvailable(sInstance,
                    NetUtil.isNetWorkAvailable(context));
            NetStateObserver.updateWifiEnabled(sInstance,
                    NetUtil.isWifiEnable(context));
        }
    }

    /**
     * The observer is passed in explicitly so the static receiver can call this. For example, if
     * the cached value is true and a broadcast yields false, it stores false and calls
     * `onNetStateChanged(false)`; a second broadcast that also yields false does nothing.
     */
    public static void updateNetAvailable(NetStateObserver sInstance, boolean available) {
        if (sInstance.mNetAvailable != available) {
            sInstance.mNetAvailable = available;
            sInstance.notifyNetStateChanged(available);
        }
    }

    /**
     * This is the same compare, store and notify step as `updateNetAvailable`, applied to the
     * Wi-Fi flag and `onWifiStateChanged`.
     */
    public static void updateWifiEnabled(NetStateObserver sInstance, boolean enabled) {
        if (sInstance.mWifiEnabled != enabled) {
            sInstance.mWifiEnabled = enabled;
            sInstance.notifyWifiStateChanged(enabled);
        }
    }

    public static interface NetStateListener {

        void onNetStateChanged(boolean netAvailable);

        void onWifiStateChanged(boolean wifiEnabled);
    }
}
