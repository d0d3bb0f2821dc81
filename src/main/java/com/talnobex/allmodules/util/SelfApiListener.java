/*
 * The single callback takes no argument, so no reason for the missing ad reaches the listener.
 */
package com.talnobex.allmodules.util;

/**
 * Told by the module's own ad API when it has no ad, so the next source can be tried.
 */
public interface SelfApiListener {

    void nextAd();
}
