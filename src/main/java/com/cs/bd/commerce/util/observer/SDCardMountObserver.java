/*
 * Reports external media mount and unmount broadcasts to listeners as a boolean. It uses the same
 * scheme as the other observers here: a lazy shared instance, a receiver registered by the first
 * `addListener`, and a static instance that the receiver dispatches through. It keeps no cached
 * state, so every matching broadcast notifies even when it repeats the previous one.
 * `isSDCardMounted` gives a direct reading through `Machine` without involving listeners.
 * `onDestroy` unregisters the receiver, clears the listeners and drops the instance.
 */
package com.cs.bd.commerce.util.observer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.cs.bd.commerce.util.Machine;

import java.util.ArrayList;
import java.util.List;

public class SDCardMountObserver {
    
    /** 开关 */
    public static final boolean ENABLED = true;

    public Context mContext;

    /**
     * Listeners are notified in insertion order, and each instance is stored at most once.
     */
    public ArrayList<SDCardMountListener> mListeners = new ArrayList<SDCardMountListener>();

    /**
     * This zero-length array is the monitor for `mListeners`, and it is also held for the whole of
     * `handleMediaAction`.
     */
    public byte[] mLock = new byte[0];

    public SDCardMountReceiver mReceiver;

    public static SDCardMountObserver sInstance;

    public SDCardMountObserver(Context context) {
        this.mContext = context.getApplicationContext();
    }

    /**
     * The context argument is used only when the instance is first created.
     */
    public static SDCardMountObserver getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SDCardMountObserver(context);
        }
        return sInstance;
    }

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

        mReceiver = new SDCardMountReceiver();

        IntentFilter filter = new IntentFilter();

        filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        // Media broadcasts carry a `file:` URI for the mount point, so without this scheme the
        // filter would not match them.
        filter.addDataScheme("file");

        mContext.registerReceiver(mReceiver, filter);
    }
    
    /**
     * This reads the current state directly and works whether or not any listener or receiver is
     * registered.
     */
    public static boolean isSDCardMounted() {
        return Machine.isSDCardExist();
    }

    private void unregisterReceiver() {
        if (mReceiver == null) {
            return;
        }

        mContext.unregisterReceiver(mReceiver);

        mReceiver = null;
    }

    /**
     * `mLock` is held across every callback. `getListenersSnapshot` re-enters the same monitor,
     * which Java allows, but other threads calling `addListener` or `removeListener` wait until
     * all callbacks return.
     */
    private void handleMediaAction(String action) {
        synchronized (mLock) {
            // Mounted maps to true and unmounted to false; any other action produces no callback.
            if (Intent.ACTION_MEDIA_MOUNTED.equals(action)) {
                // 挂载
                notifyMountState(true);
            } else if (Intent.ACTION_MEDIA_UNMOUNTED.equals(action)) {
                // 卸载
                notifyMountState(false);
            }
        }
    }

    private void notifyMountState(boolean available) {
        List<SDCardMountListener> snapshot = getListenersSnapshot();
        SDCardMountListener l;
        for (int i = 0; i < snapshot.size(); i++) {
            l = snapshot.get(i);
            if (l != null) {
                l.onMediaMountChanged(available);
            }
        }
    }

    /**
     * A shallow copy is taken so the loop does not iterate the live list.
     */
    private List<SDCardMountListener> getListenersSnapshot() {
        synchronized (mLock) {
            return (List<SDCardMountListener>) mListeners.clone();
        }
    }

    /**
     * The receiver is registered before the duplicate check and stays registered until
     * `onDestroy`.
     */
    public void addListener(SDCardMountListener l) {
        if (l == null) {
            return;
        }

        registerReceiver();

        synchronized (mLock) {
            for (SDCardMountListener temp : mListeners) {
                if (temp == l) {
                    // 已添加过了
                    return;
                }
            }

            mListeners.add(l);
        }
    }

    public void removeListener(SDCardMountListener l) {
        if (l != null) {
            synchronized (mLock) {
                mListeners.remove(l);
            }
        }
    }

    public void clearListeners() {
        synchronized (mLock) {
            mListeners.clear();
        }
    }

    public static class SDCardMountReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!ENABLED || context == null || intent == null) {
                return;
            }

            if (SDCardMountObserver.sInstance == null) {
                return;
            }

            String action = intent.getAction();

            // The receiver reads the static instance through this bridge because
            // `handleMediaAction` is private to the observer.
            SDCardMountObserver.dispatchMediaAction(sInstance, action);
        }
    }

    public static void dispatchMediaAction(SDCardMountObserver sInstance, String action) {
        sInstance.handleMediaAction(action);
    }

    public static interface SDCardMountListener {
        void onMediaMountChanged(boolean mounted);
    }
}
