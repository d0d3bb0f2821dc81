/*
 * Holder with a single untyped field; callers read data and decide how to parse it.
 */
package com.garbevia.freebook.ui.main.bookView.bookCache.data;

/**
 * Envelope of a decrypted cache file (menu.html or a chapter's .html). Its data field holds the
 * JSON text of the catalogue or of one ContentData.
 */
public class ChapterCacheData {
    public Object data;

    public Object getData() {
        return data;
    }
}
