/*
 * Declares a single no-argument, no-result notification method for implementers.
 */
package app.teldevex.listener;

public interface VoidCallback {

	void onNotify();

}
