package app.cache.callback;

/**
 * Four no-argument callbacks that an implementer receives for download start, pause, resume and
 * cancel.
 */
public interface DownloadListener
{
	void onStart();
	void onPause();
	void onResume();
	void onCancel();
}
