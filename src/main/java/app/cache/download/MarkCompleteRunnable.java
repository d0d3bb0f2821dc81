/*
 * Runnable that sets a book's task progress to 100 and broadcasts eventCode29 with the full task
 * map. It is the step that finishes a download, since ProgressUpdateRunnable never reports 100.
 */
package app.cache.download;

import com.garbevia.freebook.ui.main.bookView.bookCache.DownloadBookService;

import app.observer.EventCodes;
import app.observer.ListenerRegistry;

public class MarkCompleteRunnable implements Runnable
{
	public final DownloadBookService service;
	public final String bookId;
	
	public MarkCompleteRunnable(DownloadBookService service, String bookId)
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
			task.mProgress = 100;
		}
		// The event is dispatched even when the book has no task, so listeners still receive the
		// current map.
		ListenerRegistry.dispatchEvent(EventCodes.eventCode29, DownloadBookService.getDownloadTasks(service));
	}
}
