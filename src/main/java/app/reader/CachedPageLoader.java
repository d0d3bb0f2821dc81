/*
 * Page loader that, when caching is switched on, falls back to chapters stored by BookCache
 * whenever the in-memory bookData has no entry. Each hit is copied into bookData so later reads
 * stay in memory. Misses are reported to the listener as missing pages, and hits as changed data.
 */
package app.reader;

import app.cache.download.BookCache;
import app.reader.model.ChapterInfo;

/**
 * 带本地储存的
 */
public class CachedPageLoader extends CachePageLoader {
    public boolean cacheEnabled;

    /**
     * Returns null on a cache miss and leaves bookData untouched.
     */
    public ChapterInfo fetchPage(String bookId, int pageIndex) {
        ChapterInfo data = BookCache.INSTANCE.loadChapter(bookId, pageIndex);
        if (data != null) {
            bookData.putPage(pageIndex, data);
        }
        return data;
    }

    @Override
    public boolean hasText(String bookId, int pageIndex) {
        // With caching off this always reports the page missing and never touches BookCache.
        final ChapterInfo data =
                cacheEnabled ? BookCache.INSTANCE.loadChapter(bookId, pageIndex) : null;
        if (data == null) {
            if (listener != null) {
                listener.onPageMissing(pageIndex);
            }
            return false;
        }
        bookData.putPage(pageIndex, data);
        if (listener != null) {
            listener.onDataChanged();
        }
        return true;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    @Override
    public ChapterInfo getData() {
        if (!cacheEnabled) {
            return super.getData();
        }
        ChapterInfo data = super.getData();
        if (data == null) {
            // The base lookup runs first, and BookCache is read only when that lookup yields null.
            data = fetchPage(bookPath, pageIndex);
        }
        return data;
    }

    @Override
    public ChapterInfo getPageData(int pageIndex) {
        if (!cacheEnabled) {
            return bookData != null ? bookData.getPage(pageIndex) : null;
        }
        ChapterInfo data = bookData != null ? bookData.getPage(pageIndex) : null;
        if (data == null) {
            data = fetchPage(bookPath, pageIndex);
        }
        return data;
    }
}
