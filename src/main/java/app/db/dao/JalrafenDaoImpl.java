/*
 * Implements JalrafenDao over a RoomDatabase with three adapters built in the constructor:
 * insertion serves insert and insertAll, update serves update, deletion serves deleteAll. Reads
 * take a pooled RoomSQLiteQuery, copy each cursor row into a new DownloadTask, then close the
 * cursor and release the query. Column names differ from the entity's properties, and the reads
 * and the insert and update adapters share one pairing: bookname to bookId, imgurl to savePath,
 * firstchapterinfo to fileName, lastreadtime to lastModified, chapterindex to threadCount,
 * bookindex to startPage, chaptercount to endPage, firstchapterName to tempPath.
 */
package app.db.dao;

import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.store.entity.DownloadTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps each write in its own transaction and maps cursor rows to DownloadTask by column name.
 */
public class JalrafenDaoImpl implements JalrafenDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;

    public final EntityDeletionOrUpdateAdapter updateAdapter;
    public final EntityDeletionOrUpdateAdapter deletionAdapter;

    public JalrafenDaoImpl(RoomDatabase database) {
        // The deletion and update adapters share one base type; only their createQuery and bind
        // decide which statement each runs.
        this.database=database;
        this.insertionAdapter =new JalrafenInsertionAdapter(this,database);
        this.deletionAdapter =new JalrafenDeletionAdapter(this,database);
        this.updateAdapter=new JalrafenUpdateAdapter(this,database);
    }
    @Override
    public void insert(DownloadTask info) {
        // A failing insert, such as an OR ABORT constraint violation, skips
        // setTransactionSuccessful, so endTransaction rolls the write back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(info);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(DownloadTask info)
    {
        this.database.beginTransaction();
        try {
            // handle returns how many rows changed, which is discarded; a task whose id is in no
            // row changes nothing and still commits.
            this.updateAdapter.handle(info);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
    @Override
    public void insertAll(List<DownloadTask> infoList) {
        // The whole list shares one transaction: if the third of five tasks fails, the first two
        // are rolled back too and nothing is kept.
        this.database.beginTransaction();
        try {
            // Passed as an Iterable, the list is bound and inserted one element at a time; an
            // empty list inserts nothing.
            this.insertionAdapter.insert((Iterable) infoList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll(List<DownloadTask> infoList) {
        this.database.beginTransaction();
        try {
            // Each task is deleted by its id alone, other fields are ignored, and ids that match
            // no row remove nothing without raising an error.
            this.deletionAdapter.handleMultiple(infoList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<DownloadTask> getAll() {
        String sql="SELECT * FROM JalrafenInfo";
        // Acquired with zero arguments because the statement has no placeholders.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 0);
        Cursor _cursor = this.database.query(acquire);
        try {
            // Columns are located once by name; if any is missing, getColumnIndexOrThrow throws
            // before rows are read and the finally block still closes the cursor.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBookName = _cursor.getColumnIndexOrThrow("bookname");
            final int _cursorIndexOfImgUrl = _cursor.getColumnIndexOrThrow("imgurl");
            final int _cursorIndexOfFirstChapterInfo = _cursor.getColumnIndexOrThrow("firstchapterinfo");
            final int _cursorIndexOfLastReadTime = _cursor.getColumnIndexOrThrow("lastreadtime");
            final int _cursorIndexOfChapterIndex = _cursor.getColumnIndexOrThrow("chapterindex");
            final int _cursorIndexOfBookIndex = _cursor.getColumnIndexOrThrow("bookindex");
            final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
            final int _cursorIndexOfChapterCount = _cursor.getColumnIndexOrThrow("chaptercount");
            final int _cursorIndexOfFirstChapterName = _cursor.getColumnIndexOrThrow("firstchapterName");
            // The column spelled bookstatue maps to setRetryCount.
            final int _cursorIndexOfBookStatus = _cursor.getColumnIndexOrThrow("bookstatue");
            // Capacity matches the row count, so an empty table returns an empty list.
            List<DownloadTask> _result = new ArrayList<>(_cursor.getCount());
            DownloadTask _item;
            while(_cursor.moveToNext()) {
                _item = new DownloadTask();
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setBookId( _cursor.getString(_cursorIndexOfBookName));
                _item.setSavePath( _cursor.getString(_cursorIndexOfImgUrl));
                _item.setFileName( _cursor.getString(_cursorIndexOfFirstChapterInfo));
                _item.setLastModified(_cursor.getLong(_cursorIndexOfLastReadTime));
                _item.setThreadCount(_cursor.getInt(_cursorIndexOfChapterIndex));
                _item.setStartPage(_cursor.getInt(_cursorIndexOfBookIndex));
                // progress is the only column read as a float; the adapters store it with
                // bindDouble, so a stored 0.5 reads back as 0.5f.
                _item.setProgress(_cursor.getFloat(_cursorIndexOfProgress));
                _item.setEndPage(_cursor.getInt(_cursorIndexOfChapterCount));
                _item.setTempPath( _cursor.getString(_cursorIndexOfFirstChapterName));
                _item.setRetryCount(_cursor.getInt(_cursorIndexOfBookStatus));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping throws, closing the cursor and then returning the query to
            // the pool.
            _cursor.close();
            acquire.release();
        }
    }

    @Override
    public DownloadTask findById(String id) {
        String sql="SELECT * FROM JalrafenInfo WHERE id=?";
        final RoomSQLiteQuery _holder = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;

        // A null id binds SQL NULL, and id = NULL matches nothing, so findById(null) returns null.
        if (id == null) {
            _holder.bindNull(_argIndex);
        } else {
            _holder.bindString(_argIndex, id);
        }
        final Cursor _cursor = this.database.query(_holder);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBookName = _cursor.getColumnIndexOrThrow("bookname");
            final int _cursorIndexOfImgUrl = _cursor.getColumnIndexOrThrow("imgurl");
            final int _cursorIndexOfFirstChapterInfo = _cursor.getColumnIndexOrThrow("firstchapterinfo");
            final int _cursorIndexOfLastReadTime = _cursor.getColumnIndexOrThrow("lastreadtime");
            final int _cursorIndexOfChapterIndex = _cursor.getColumnIndexOrThrow("chapterindex");
            final int _cursorIndexOfBookIndex = _cursor.getColumnIndexOrThrow("bookindex");
            final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
            final int _cursorIndexOfChapterCount = _cursor.getColumnIndexOrThrow("chaptercount");
            final int _cursorIndexOfFirstChapterName = _cursor.getColumnIndexOrThrow("firstchapterName");
            final int _cursorIndexOfBookStatus = _cursor.getColumnIndexOrThrow("bookstatue");
            final DownloadTask _result;
            // Only the first matching row is mapped; no match yields null rather than an
            // exception.
            if(_cursor.moveToFirst()) {
                _result = new DownloadTask();
                _result.setId(_cursor.getString(_cursorIndexOfId));
                _result.setBookId( _cursor.getString(_cursorIndexOfBookName));
                _result.setSavePath( _cursor.getString(_cursorIndexOfImgUrl));
                _result.setFileName( _cursor.getString(_cursorIndexOfFirstChapterInfo));
                _result.setLastModified(_cursor.getLong(_cursorIndexOfLastReadTime));
                _result.setThreadCount(_cursor.getInt(_cursorIndexOfChapterIndex));
                _result.setStartPage(_cursor.getInt(_cursorIndexOfBookIndex));
                _result.setProgress(_cursor.getFloat(_cursorIndexOfProgress));
                _result.setEndPage(_cursor.getInt(_cursorIndexOfChapterCount));
                _result.setTempPath( _cursor.getString(_cursorIndexOfFirstChapterName));
                _result.setRetryCount(_cursor.getInt(_cursorIndexOfBookStatus));
            } else {
                _result =null;
            }
            return _result;
        } finally {
            _cursor.close();
            _holder.release();
        }
    }

}
