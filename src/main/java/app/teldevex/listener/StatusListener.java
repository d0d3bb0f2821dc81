/*
 * Declares two callbacks: one takes an error reason string, one takes nothing.
 */
package app.teldevex.listener;

/**
 * @功能简述:状态监听
 */
public interface StatusListener {

	void onError(String reason);

	void onClosed();

}
