/*
 * Runnable that marks a book's download as failed by setting its task progress to -1, then
 * broadcasts eventCode29 with the full task map.
 */
package app.cache.download;

import com.garbevia.freebook.ui.main.bookView.bookCache.DownloadBookService;

import app.observer.EventCodes;
import app.observer.ListenerRegistry;

public class MarkFailedRunnable implements Runnable
{
	public final DownloadBookService service;
	public final String bookId;
	
	public MarkFailedRunnable(DownloadBookService service, String bookId)
	{
		this.service = service;
		this.bookId = bookId;
	}
	
	@Override
	public void run()
	{
		DownloadTask task = DownloadBookService.getDownloadTasks(service).get(bookId);
		if (task != null)
		{
			task.mProgress = -1;
		}
		// The broadcast runs whether or not a task was found, so listeners always see the current
		// map.
		ListenerRegistry.dispatchEvent(EventCodes.eventCode29, DownloadBookService.getDownloadTasks(service));
	}
}
