/*
 * Downloads one book archive per start request and unpacks it into the book cache. onStartCommand
 * reads the url, bookid and hideToast extras, registers a DownloadTask under bookid in
 * downloadTasks, and hands the url to ApiRepository with a DownloadResponseCallback that holds
 * this service. saveBook then copies the response into a file in 1 KB chunks, posting progress to
 * mHandler. Once the byte count matches the declared length, or the stream ends with no known
 * length, it extracts the zip into the book directory and deletes the zip. A missing response
 * marks the task's progress -1 and dispatches the whole task map as an event.
 */
package com.garbevia.freebook.ui.main.bookView.bookCache;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.ArrayMap;

import android.support.annotation.Nullable;

import app.cache.download.BookCache;
import app.cache.download.DownloadResponseCallback;
import app.cache.download.DownloadTask;
import app.cache.download.MarkCompleteRunnable;
import app.cache.download.MarkFailedRunnable;
import app.cache.download.ProgressUpdateRunnable;
import app.network.ApiRepository;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.util.ZipExtractor;
import okhttp3.ResponseBody;
import retrofit2.Response;


import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;


public class DownloadBookService extends Service {

    /**
     * Keyed by bookid, so a second request for the same id replaces the earlier task; the failure
     * path updates and dispatches this map.
     */
    public ArrayMap<String, DownloadTask> downloadTasks = new ArrayMap<>();

    public Handler mHandler;

    public DownloadBookService() {
        // new Handler() binds to the Looper of the constructing thread, so every runnable posted
        // from saveBook runs there, not on the thread reading the stream.
        mHandler = new Handler();
    }

    // Entry point used by the download callback to write the response to disk.
    public static void writeBookFile(DownloadBookService service, Response<ResponseBody> response, File b, String bookid, boolean hideToast) {
        service.saveBook(response, b, bookid, hideToast);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The book and temp directories must exist before a zip is written or extracted.
        BookCache.INSTANCE.init();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be driven through startService
        // intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or one without extras starts no download and registers no task.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        if (intent.getExtras() == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        Bundle mBundle = intent.getExtras();
        if (mBundle != null) {
            String url = mBundle.getString("url");
            String bookid = mBundle.getString("bookid");
            // The task is registered before the fetch begins so later progress, completion and
            // failure handling can look it up by bookid.
            downloadTasks.put(bookid, new DownloadTask());
            boolean hideToast = mBundle.getBoolean("hideToast", false);
            // hideToast travels through the callback and back into saveBook, where it suppresses
            // the completion and failure notices.
            ApiRepository.getInstance().fetchStream(url, new DownloadResponseCallback(this, bookid, hideToast));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public static ArrayMap<String, DownloadTask> getDownloadTasks(DownloadBookService service) {
        return service.downloadTasks;
    }

    /**
     * Extraction and cleanup use BookCache's zip path and book directory for bookid, not the file
     * b that the bytes are written to.
     */
    private void saveBook(Response<ResponseBody> response, File b, String bookid, boolean hideToast) {
        long fileSizeDownloaded = 0;
        long fileSizeInMB = 0;

        if (response != null && response.body() != null) {
            InputStream input = response.body().byteStream();
            // contentLength() gives the body size in bytes, or -1 when the server sent no length.
            fileSizeInMB = response.body().contentLength();

            FileOutputStream fos = null;

            //Write the bytes in file
            try {
                fos = new FileOutputStream(b);

                byte[] data = new byte[1024];
                int count = 0;

                while ( (count = input.read(data)) != -1 ) {
                    fos.write(data, 0, count);
                    fileSizeDownloaded += count;
                    // The product is computed in long so large files do not overflow int; e.g.
                    // 2048 of 10240 bytes gives 204800 / 10240 = 20. Zero or unknown length
                    // reports 0.
                    int progress = fileSizeInMB > 0 ? (int) ((fileSizeDownloaded * 100) / fileSizeInMB) : 0;
                    System.out.println("download progress = " + progress );
                    // One runnable is posted per chunk, so a 1 MB body queues about 1024 progress
                    // updates.
                    mHandler.post(new ProgressUpdateRunnable(DownloadBookService.this, progress, hideToast, bookid));
                    //完成
                    if (fileSizeDownloaded == fileSizeInMB) {
                        ZipExtractor.extractZip(BookCache.INSTANCE.getZipFile(bookid), BookCache.INSTANCE.getBookDir(bookid));
                        BookCache.INSTANCE.deleteZip(bookid);
                        if (!hideToast) {
                            mHandler.post(new MarkCompleteRunnable(DownloadBookService.this, bookid));
                        }
                    }
                }
                // With no declared length the equality above never holds, so extraction waits
                // until the stream is exhausted.
                if (fileSizeInMB < 0) {
                    ZipExtractor.extractZip(BookCache.INSTANCE.getZipFile(bookid), BookCache.INSTANCE.getBookDir(bookid));
                    BookCache.INSTANCE.deleteZip(bookid);
                    if (!hideToast) {
                        mHandler.post(new MarkCompleteRunnable(DownloadBookService.this, bookid));
                    }
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                System.out.println("write fail a");
            } catch (IOException e) {
                e.printStackTrace();
                System.out.println("write fail b");
                if (!hideToast) {
                    mHandler.post(new MarkFailedRunnable(DownloadBookService.this, bookid));
                }
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("write fail c");
            } finally {
                // The zip is still present here when extraction did not run or did not finish; the
                // book directory is then removed too, though File.delete only removes an empty
                // directory.
                File zip = new File(BookCache.INSTANCE.getZipFile(bookid));
                if (zip.exists()) {
                    File dir = new File(BookCache.INSTANCE.getBookDir(bookid));
                    if (dir.exists()) {
                        dir.delete();
                    }
                    zip.delete();
                }
                // Each stream is closed in its own try so a failing close on one still lets the
                // other close.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // With no response or body and notices enabled, the task's progress is set to -1 and
            // listeners get the whole map under eventCode29, not just this bookid.
            if (!hideToast) {
                DownloadTask task = downloadTasks.get(bookid);
                if (task != null) task.mProgress = -1;
                ListenerRegistry.dispatchEvent(EventCodes.eventCode29, downloadTasks);
            }
        }
    }
}
