/*
 * Callback that receives a Throwable raised by some operation.
 */
package app.stats;

public interface ErrorListener {

    void onError(Throwable t);
}
