/*
 * Persistence hooks for custom events: one updates a row by numeric id, the others act on a record
 * keyed by string id, type, priority and url.
 */
package app.stats;

import android.content.ContentValues;

/**
 * 自定义事件存储的持久化接口
 *
 */
public interface EventStore {

    void updateValues(int id, ContentValues value);

    void deleteRecord(String id, int type, int priority, String url);

    void insertRecord(String id, int type, int priority, String url);

    void markSent(String id, int type, int priority, String url);

    void markFailed(String id, int type, int priority, String url);
}
