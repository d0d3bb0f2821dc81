/*
 * Runnable that publishes an intermediate download percentage. It writes the value into the book's
 * task and broadcasts eventCode29 with the whole task map, and it does nothing for silent
 * downloads.
 */
package app.cache.download;

import com.garbevia.freebook.ui.main.bookView.bookCache.DownloadBookService;

import app.observer.EventCodes;
import app.observer.ListenerRegistry;

public class ProgressUpdateRunnable implements Runnable
{
	public final DownloadBookService service;
	public final int progress;
	public final boolean silent;
	public final String bookId;
	
	public ProgressUpdateRunnable(DownloadBookService service, int progress, boolean silent, String bookId)
	{
		this.service = service;
		this.progress = progress;
		this.silent = silent;
		this.bookId = bookId;
	}
	
	@Override
	public void run()
	{
		// Cap progress at 99; completion is marked separately.
		int prog = progress;
		// Only exactly 100 is lowered: 100 becomes 99 while 57 passes through unchanged, and
		// values above 100 are not clamped.
		if (prog == 100)
		{
			prog = 99;
		}
		if (!silent)
		{
			// A missing task is skipped, but the event below is still sent.
			DownloadTask task = DownloadBookService.getDownloadTasks(service).get(bookId);
			if (task != null)
			{
				task.mProgress = prog;
			}
			ListenerRegistry.dispatchEvent(EventCodes.eventCode29, DownloadBookService.getDownloadTasks(service));
		}
	}
}
