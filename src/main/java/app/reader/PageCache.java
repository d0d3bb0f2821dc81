/*
 * Map of page items keyed by the decimal string of index plus chapterIndex, so index 3 in chapter
 * 5 is stored under key "8".
 */
package app.reader;

import android.util.ArrayMap;

import app.reader.model.BaseItem;

public class PageCache {

    public ArrayMap<String, BaseItem> cache = new ArrayMap<>();

    public BaseItem getPage(int index, int chapterIndex) {
        String key = this.buildKey(index, chapterIndex);
        return cache.get(key);
    }

    public String buildKey(int index, int chapterIndex) {
        return "" + (index + chapterIndex);
    }

    public void putPage(int index, int chapter, BaseItem value) {
        String key = this.buildKey(index, chapter);
        cache.put(key, value);
    }
}
