/*
 * Declares one no-argument, no-result method, onDone, for implementers.
 */
package app.teldevex.listener;

/**
 * funcdes:简单的回调
 */
public interface SimpleCallback {

    void onDone();

}
