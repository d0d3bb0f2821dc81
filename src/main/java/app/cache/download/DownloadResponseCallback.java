/*
 * Handles the result of a book download request. On success it hands the response to a
 * SaveResponseThread so the body is written off the calling thread. On failure it sets the book's
 * task progress to -1 and dispatches eventCode29 with the whole task map.
 */
package app.cache.download;

import com.garbevia.freebook.ui.main.bookView.bookCache.DownloadBookService;

import app.network.ApiRepository;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class DownloadResponseCallback implements ApiRepository.ResultListener<ResponseBody>
{
	public final DownloadBookService service;
	public final String bookId;
	public final boolean silent;
	
	public DownloadResponseCallback(DownloadBookService service, String bookId, boolean silent)
	{
		this.service = service;
		this.bookId = bookId;
		this.silent = silent;
	}
	
	@Override
	public void onSuccess(Response<ResponseBody> response)
	{
		System.out.println("下载成功！");
		SaveResponseThread thread = new SaveResponseThread(this, response);
		thread.start();
	}
	
	@Override
	public void onFailure(Call<ResponseBody> call)
	{
		System.out.println("下载失败！");
		DownloadTask task;
		// Silent downloads report nothing on failure; -1 is the same failure marker that
		// MarkFailedRunnable sets.
		if (!silent)
		{
			task = DownloadBookService.getDownloadTasks(service).get(bookId);
			if (task != null)
			{
				task.mProgress = -1;
			}
			ListenerRegistry.dispatchEvent(EventCodes.eventCode29, DownloadBookService.getDownloadTasks(service));
		}
	}
}
