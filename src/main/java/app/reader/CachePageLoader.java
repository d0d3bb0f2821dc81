/*
 * Holds one book's pages in memory as ChapterInfo objects, reports missing pages to a single
 * listener, and writes each stored page as JSON into a per-book folder under the app's external
 * cache directory. putText must be called first: it creates the BookCache that getCount, putData,
 * getBookName and requestMissingPage use without a null check. The current page index is shared
 * state; hasPage, setCurrentIndex and putText set it, and getData and preloadPages read it.
 */
package app.reader;

import android.os.Environment;
import android.os.Handler;

import com.google.gson.Gson;
import com.garbevia.freebook.app.BaseApplication;

import java.io.File;

import app.reader.api.BookDataSource;
import app.reader.model.BookCache;
import app.reader.model.ChapterInfo;
import app.util.FileUtils;

public class CachePageLoader implements BookDataSource<ChapterInfo> {

    public PageListener listener;
    public BookCache bookData;
    /**
     * A value of -1 means no page is pending; the constructor and reset both set it back to -1.
     */
    public int pendingIndex;
    public String bookPath;
    public int pageIndex;

    public ChapterInfo placeholderPage;
    public String pageTitle = "";
    public Handler mHandler;
    /**
     * Computed once when the class loads; init creates only the last folder level with mkdir.
     */
    public static final String cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "cache";

    @Override
    public void reset() {
        pendingIndex = -1;
    }

    @Override
    public String getText() {
        return bookPath;
    }

    @Override
    public void release() {
        // Runs the PagePreloader later on the Looper thread that built mHandler, not within this
        // call.
        mHandler.post(new PagePreloader(this));
    }

    @Override
    public int getCount() {
        return bookData.getIndex();
    }

    @Override
    public boolean hasText(String bookPath, int pageIndex) {
        if (listener != null) {
            listener.onPageMissing(pageIndex);
        }
        return false;
    }

    @Override
    public void setCurrentIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public boolean hasPage(int pageIndex) {
        // The index is recorded even when the page is missing, and the method returns true when no
        // book has been loaded yet.
        this.pageIndex = pageIndex;
        if (bookData != null && null == bookData.getPage(pageIndex)) {
            if (listener != null) {
                listener.onPageMissing(pageIndex);
            }
            return false;
        }
        return true;
    }

    @Override
    public ChapterInfo getPageData(int pageIndex) {
        return (bookData == null) ? null : bookData.getPage(pageIndex);
    }

    @Override
    public ChapterInfo getData() {
        if (bookData != null) {
            return bookData.getPage(pageIndex);
        }
        return null;
    }

    public CachePageLoader() {
        pageTitle = "";
        placeholderPage = new ChapterInfo();
        pendingIndex = -1;
        init();
    }

    /**
     * 初始化加载器
     */
    public void init() {
        // The no-argument Handler binds to the calling thread's Looper, so the constructor must
        // run on a thread that has one.
        mHandler = new Handler();
        placeholderPage.setContent(pageTitle);
        placeholderPage.setTitle("");
        placeholderPage.setLabel("");

        File dir = new File(cacheDir);
        if (!dir.exists()) {
            dir.mkdir();
        }

    }

    public static int getPendingIndex(CachePageLoader loader) {
        return loader.pendingIndex;
    }

    public static void setPendingIndex(CachePageLoader loader, int pendingIndex) {
        loader.pendingIndex = pendingIndex;
    }

    public static boolean tryRequestPage(CachePageLoader loader, int pageIndex) {
        return loader.requestMissingPage(pageIndex);
    }

    /**
     * Only indices from 1 to getIndex() that have no stored page are requested, and only when a
     * listener is set. For example, with getIndex() at 10, index 0 or 11 returns false, and a
     * missing page 5 returns true.
     */
    private boolean requestMissingPage(int pageIndex) {
        if (pageIndex <= bookData.getIndex()) {
            if (pageIndex >= 1 && bookData.getPage(pageIndex) == null) {
                if (listener != null) {
                    listener.onPageMissing(pageIndex);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears the loaded flag on the current page, then on following pages until startOffset minus
     * one of them are cleared or a gap is found. For example, with startOffset 3 and current page
     * 4, loaded pages 5 and 6 are cleared, and then the loop stops.
     */
    public void preloadPages() {
        ChapterInfo pageData = getData();
        if (pageData != null) {
            pageData.setLoaded(false);
            int count = pageData.getStartOffset();
            int i = 1;
            int pre = 0;
            do {
                if (i >= count) {
                    break;
                }
                pre++;
                int index = pageIndex + pre;
                ChapterInfo data = getPageData(index);
                if (data != null && data.isLoaded()) {
                    data.setLoaded(false);
                    i++;
                }
                if (data == null) {
                    break;
                }

            } while (true);
        }
    }

    @Override
    public int getPageCount() {
        // Returns the current page index, not a count of pages.
        return pageIndex;
    }

    /**
     * With text "b1" and page 7, this gives <externalCache>/b1/7 and creates the b1 folder if
     * needed.
     */
    public String getPageFilePath(String text, int pageNumber) {
        String cacheFile = BaseApplication.instance.getExternalCacheDir().getAbsolutePath() + File.separator + text + "";
        File file = new File(cacheFile);
        if (!file.exists()) {
            file.mkdir();
        }
        return cacheFile + File.separator + pageNumber;
    }

    @Override
    public void putText(String text, int pageStartIndex) {
        if (text == null) {
            return;
        }
        bookPath = text;
        pageIndex = pageStartIndex;
        bookData = new BookCache(bookPath);

        String bookName = app.cache.download.BookCache.INSTANCE.readBookName(bookPath);
        bookData.setTitle(bookName);
    }

    @Override
    public void putData(ChapterInfo page, int pageIndex) {
        // The file is written before the page is stored in memory, and a non-empty page title
        // replaces the book title.
        writePageFile(page);
        bookData.putPage(pageIndex, page);
        if (page.getTitle() != null && page.getTitle().length() > 0) {
            bookData.setTitle(page.getTitle());
        }
    }

    /**
     * Synchronized so that writes through this loader do not overlap; the path uses the page's own
     * book id and index, not putData's index argument.
     */
    synchronized public void writePageFile(ChapterInfo page) {
        if (page != null) {
            Gson gson = new Gson();
            String json = gson.toJson(page);
            FileUtils.writeStringToFile(json, getPageFilePath(page.getBookId(), page.getIndex()));
        }
    }

    @Override
    public void addListener(final PageListener listener) {
        // Only one listener is kept; a new one replaces the old one.
        this.listener = listener;
    }


    @Override
    public String getBookName() {
        return bookData.getTitle();
    }


    public interface PageListener {
        void onPageMissing(int pageNumber);

        void onDataChanged();
    }


}
