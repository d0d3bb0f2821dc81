/*
 * Background thread that prepares a fresh zip file for the book and hands the downloaded response
 * to DownloadBookService.writeBookFile. It passes along the callback's service, book id and silent
 * flag so that the writer can report progress for the right task.
 */
package app.cache.download;

import com.garbevia.freebook.ui.main.bookView.bookCache.DownloadBookService;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class SaveResponseThread extends Thread
{
	public final DownloadResponseCallback callback;
	public final Response<ResponseBody> response;
	
	public SaveResponseThread(DownloadResponseCallback callback, Response<ResponseBody> response)
	{
		this.callback = callback;
		this.response = response;
	}
	
	@Override
	public void run()
	{
		super.run();
		
		// Reset state ZIP file
		String zipFilePath = BookCache.getInstance().getZipFile(callback.bookId);
		File file = new File(zipFilePath);
		// getZipFile may leave an older file in place, so deleting and recreating it gives
		// writeBookFile an empty target before any bytes are written.
		if (file.exists())
		{
			file.delete();
		}
		try
		{
			file.createNewFile();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		
		// Save file
		DownloadBookService.writeBookFile(callback.service, response, file, callback.bookId, callback.silent);
	}
}
