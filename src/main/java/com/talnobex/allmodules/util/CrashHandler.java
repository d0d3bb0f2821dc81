/*
 * Installs a process-wide handler for uncaught exceptions that sends the stack trace to the ad
 * server through Constant.exReport. Afterwards it forwards the exception to whatever handler was
 * installed before, so the app's usual crash handling still runs. One shared instance is created
 * lazily, and init must run for it to take effect.
 */
package com.talnobex.allmodules.util;

import android.content.Context;
import android.util.Log;

/**
 * Reports an uncaught exception to the ad server, then hands it to the handler that was there
 * before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler sInstance;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public Context context;

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized CrashHandler getInstance() {
        if (sInstance == null) {
            sInstance = new CrashHandler();
        }
        return sInstance;
    }

    /**
     * Installs this handler once; later calls only keep the newer context.
     */
    public void init(Context context) {
        // The application context is kept, so that no activity is held by this long-lived object.
        this.context = context.getApplicationContext();
        // The check prevents storing this handler as its own predecessor, which would make
        // uncaughtException call itself without end on a second init.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Constant.exReport(Log.getStackTraceString(ex));
        // With no earlier handler, nothing further happens to the exception after it is reported.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
