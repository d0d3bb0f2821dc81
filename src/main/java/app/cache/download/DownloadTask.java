package app.cache.download;

/**
 * Mutable per-book download record; its progress runs 0–99 while downloading, is set to 100 on
 * completion and to -1 on failure.
 */
public class DownloadTask
{
	public static final int STATE_DOWNLOADING = 1;
	public static final int STATE_FINISHED = 2;
	public int mState;
	public int mProgress = 0;
}
