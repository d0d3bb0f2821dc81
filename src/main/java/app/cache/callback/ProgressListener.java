/*
 * Single no-argument callback, so the call itself carries no progress value.
 */
package app.cache.callback;

public interface ProgressListener
{
	void onProgress();
}
