/*
 * Per-book record holding a book id, a title, one int index and a SparseArray of ChapterInfo keyed
 * by the caller's index, plus a static cache path.
 */
package app.reader.model;

import android.os.Environment;
import android.util.SparseArray;

import java.io.File;

import app.util.StringUtils2;

public class BookCache {

    public String bookId;
    public int index;
    public String title;
    public SparseArray<ChapterInfo> pages = new SparseArray<>();

    public BookCache(String bookId) {
        this.bookId = bookId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public void putPage(int index, ChapterInfo bitmap) {
        if (bitmap != null) {
            // A null chapter is ignored. Otherwise the index is overwritten with the chapter's
            // total pages, so getIndex and getPageIndex return that count, not the key. E.g.
            // putPage(2, a chapter of 15 pages) sets index to 15.
            this.index = bitmap.getTotalPages();
            pages.put(index, bitmap);
        }
    }
    
    public ChapterInfo getPage(int index) {
        return pages.get(index);
    }

    /**
     * Writes the same field as setIndex.
     */
    public void setPageIndex(int currentIndex) {
        index = currentIndex;
    }

    public int getPageIndex() {
        return index;
    }
    
    /**
     * Resolved once, when the class initialises, from the external storage root plus the norrobex
     * and cache1 segments.
     */
    public static final String CACHE_DIR = StringUtils2.concat(new StringBuilder()
            .append(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append("norrobex"),
            File.separator, "cache1");
}
