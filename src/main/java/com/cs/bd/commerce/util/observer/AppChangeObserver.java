/*
 * Watches for apps being installed, removed or replaced, and passes each event to the registered
 * listeners by package name. `getInstance` lazily creates one shared instance. The first
 * `addListener` call registers a single receiver on the application context. That receiver finds
 * the observer again through the static instance and routes each event by its action. The listener
 * list is guarded by `mLock` and copied before each notification, so callbacks run without the
 * lock held. `onDestroy` unregisters the receiver, clears the listeners and drops the instance, so
 * the next `getInstance` builds a fresh one.
 */
package com.cs.bd.commerce.util.observer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

public class AppChangeObserver {
    /** 开关 */
    public static final boolean ENABLED = true;
    
    public Context mContext;
    
    /**
     * Listeners are kept in insertion order and notified in that order; `addListener` keeps each
     * instance at most once by an identity check.
     */
    public ArrayList<AppChangeListener> mListeners = new ArrayList<AppChangeListener>();
    
    /**
     * This zero-length array serves only as the monitor that guards every read and write of
     * `mListeners`.
     */
    public byte[] mLock = new byte[0];
    
    /**
     * This is non-null exactly while a receiver is registered, which lets register and unregister
     * skip repeated calls.
     */
    public AppChangedReceiver mReceiver;
    
    /**
     * `AppChangedReceiver` reads this field to find the observer; once `onDestroy` sets it to
     * null, later broadcasts are dropped.
     */
    public static AppChangeObserver sInstance;
    
    public AppChangeObserver(Context context) {
        // The application context is used for both registering and unregistering, so both calls
        // happen on the same context.
        this.mContext = context.getApplicationContext();
    }
    
    /**
     * Creation is lazy and unsynchronized, and the context argument matters only on the call that
     * creates the instance.
     */
    public static AppChangeObserver getInstance(Context context) {
        if (sInstance == null)  {
            sInstance = new AppChangeObserver(context);
        }
        
        return sInstance;
    }


    /**
     * The receiver is unregistered first so no new events arrive while the listeners are cleared
     * and the instance is dropped.
     */
    public static void onDestroy() {
        if(sInstance != null) {
            sInstance.unregisterReceiver();
            sInstance.clearListeners();
            sInstance = null;
        }
    }
    
    private void registerReceiver() {
        if(mReceiver != null) {
            // 已注册了接收器，不需要再注册
            return;
        }
        
        mReceiver = new AppChangedReceiver();
        
        IntentFilter filter = new IntentFilter();
        
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry a URI such as `package:com.example.app`, and a filter with no
        // data scheme would only match intents that have no data.
        filter.addDataScheme("package");  // 必须，否则监听不到
        
        mContext.registerReceiver(mReceiver, filter);
    }
    
    private void unregisterReceiver() {
        if(mReceiver == null) {
            return;
        }
        
        mContext.unregisterReceiver(mReceiver);
        
        mReceiver = null;
    }
    
    /**
     * Any action other than these three is ignored.
     */
    private void dispatchPackageEvent(String action, String pkg) {
        if(Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
            // 卸载
            notifyPackageRemoved(pkg);
        } else if(Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            // 替换
            notifyPackageReplaced(pkg);
        } else if(Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            // 安装
            notifyPackageAdded(pkg);
        }
    }
    
    private void notifyPackageAdded(String pkg) {
        List<AppChangeListener> snapshot = getListenersSnapshot();
        AppChangeListener l;
        for(int i = 0; i < snapshot.size(); i++) {
            l = snapshot.get(i);
            if(l != null) {
                l.onPackageAdded(pkg);
            }
        }
    }
    
    private void notifyPackageReplaced(String pkg) {
        List<AppChangeListener> snapshot = getListenersSnapshot();
        AppChangeListener l;
        for(int i = 0; i < snapshot.size(); i++) {
            l = snapshot.get(i);
            if(l != null) {
                l.onPackageReplaced(pkg);
            }
        }
    }
    
    private void notifyPackageRemoved(String pkg) {
        List<AppChangeListener> snapshot = getListenersSnapshot();
        AppChangeListener l;
        for(int i = 0; i < snapshot.size(); i++) {
            l = snapshot.get(i);
            if(l != null) {
                l.onPackageRemoved(pkg);
            }
        }
    }
    
    /**
     * A shallow copy is taken under the lock so listeners added or removed during a notification
     * do not change the list being iterated.
     */
    private List<AppChangeListener> getListenersSnapshot() {
        synchronized(mLock) {
            return (List<AppChangeListener>)mListeners.clone();
        }
    }
    
    /**
     * The receiver is registered even when the listener turns out to be a duplicate. It stays
     * registered after `removeListener` empties the list, and only `onDestroy` unregisters it.
     */
    public void addListener(AppChangeListener l) {
        if(l == null) {
            return;
        }
        
        registerReceiver();
        
        synchronized(mLock) {
            for(AppChangeListener temp: mListeners) {
                if(temp == l) {
                    // 已添加过了
                    return;
                }
            }
            
            mListeners.add(l);
        }
    }
    
    /**
     * `remove` matches by `equals` and drops only the first match.
     */
    public void removeListener(AppChangeListener l) {
        if(l != null) {
            synchronized(mLock) {
                mListeners.remove(l);
            }
        }
    }
    
    public void clearListeners() {
        synchronized(mLock) {
            mListeners.clear();
        }
    }
    
    public static interface AppChangeListener {
        void onPackageAdded(String packageName);
        
        void onPackageRemoved(String packageName);
        
        void onPackageReplaced(String packageName);
    }
    
    public static class AppChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(!ENABLED || context == null || intent == null) {
                return;
            }
            
            if(AppChangeObserver.sInstance == null) {
                return;
            }
            
            String action = intent.getAction();
            // `getSchemeSpecificPart` strips the scheme, so `package:com.example.app` becomes
            // `com.example.app`.
            String schemeSpecificPart = intent.getData().getSchemeSpecificPart();
            
            if(Intent.ACTION_PACKAGE_REMOVED.equals(action)
                    || Intent.ACTION_PACKAGE_REPLACED.equals(action)
                    || Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                
                AppChangeObserver.sInstance.dispatchPackageEvent(action, schemeSpecificPart);
            }
        }
    }
}
