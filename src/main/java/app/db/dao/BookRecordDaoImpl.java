/*
 * Implements BookRecordDao over a RoomDatabase: writes go through the insertion and update
 * adapters built in the constructor, while reads run pooled RoomSQLiteQuery objects and copy each
 * cursor row into a new DownloadRecord. Table column names differ from the entity's properties,
 * and getAll, findById and both adapters use one pairing: chapterid to downloadedBytes, bookindex
 * to totalBytes, chaptername to mimeType, chaptercount to priority, bookname to url,
 * chapterOneContent to filePath. A change to that pairing has to be made in all four places.
 */
package app.db.dao;

import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.store.entity.DownloadRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs each write in its own transaction and maps cursor rows to DownloadRecord by column name.
 */
public class BookRecordDaoImpl implements BookRecordDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;

    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public BookRecordDaoImpl(RoomDatabase database) {
        this.database=database;
        this.insertionAdapter =new BookRecordInsertionAdapter(this,database);
        this.updateAdapter=new BookRecordUpdateAdapter(this,database);
    }
    @Override
    public void insert(DownloadRecord record) {
        // If the insert throws, for example when OR ABORT hits a constraint, the transaction ends
        // without being marked successful and is rolled back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(DownloadRecord record)
    {
        this.database.beginTransaction();
        try {
            // handle returns the number of rows changed, which is discarded here; a record whose
            // id matches no row updates nothing and still commits.
            this.updateAdapter.handle(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<DownloadRecord> getAll() {
        // SQLite compares table names without regard to case, so bookrecord names the same table
        // the adapters write as BookRecord.
        String sql="SELECT * FROM bookrecord";
        // Takes a query object from Room's shared pool with zero arguments; it is released in the
        // finally block so the pool can reuse it.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 0);
        Cursor _cursor = this.database.query(acquire);
        try {
            // Indexes are looked up once by name; a missing column makes getColumnIndexOrThrow
            // throw before any row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterid");
            final int _cursorIndexOfBookIndex = _cursor.getColumnIndexOrThrow("bookindex");
            final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chaptername");
            final int _cursorIndexOfChapterCount = _cursor.getColumnIndexOrThrow("chaptercount");
            final int _cursorIndexOfBookName = _cursor.getColumnIndexOrThrow("bookname");
            final int _cursorIndexOfChapterOneContent = _cursor.getColumnIndexOrThrow("chapterOneContent");

            // Sized to the row count; an empty table yields an empty list, never null.
            List<DownloadRecord> _result = new ArrayList<>(_cursor.getCount());
            DownloadRecord _item;
            while(_cursor.moveToNext()) {
                _item=new DownloadRecord();
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setDownloadedBytes(_cursor.getInt(_cursorIndexOfChapterId));
                _item.setTotalBytes(_cursor.getInt(_cursorIndexOfBookIndex));
                _item.setMimeType(_cursor.getString(_cursorIndexOfChapterName));
                _item.setPriority(_cursor.getInt(_cursorIndexOfChapterCount));
                _item.setUrl(_cursor.getString(_cursorIndexOfBookName));
                _item.setFilePath(_cursor.getString(_cursorIndexOfChapterOneContent));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if a lookup throws: the cursor is closed first, then the query goes back
            // to the pool.
            _cursor.close();
            acquire.release();
        }
    }

    @Override
    public DownloadRecord findById(String id) {
        String sql="SELECT * FROM bookrecord WHERE id=?";
        final RoomSQLiteQuery _holder = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;

        // A null id is bound as SQL NULL; since id = NULL is never true in SQL, no row comes back
        // and the method returns null.
        if (id == null) {
            _holder.bindNull(_argIndex);
        } else {
            _holder.bindString(_argIndex, id);
        }
        final Cursor _cursor = this.database.query(_holder);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterid");
            final int _cursorIndexOfBookIndex = _cursor.getColumnIndexOrThrow("bookindex");
            final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chaptername");
            final int _cursorIndexOfChapterCount = _cursor.getColumnIndexOrThrow("chaptercount");
            final int _cursorIndexOfBookName = _cursor.getColumnIndexOrThrow("bookname");
            final int _cursorIndexOfChapterOneContent = _cursor.getColumnIndexOrThrow("chapterOneContent");

            final DownloadRecord _result;
            // Only the first row is mapped; when no row has this id the result is null rather than
            // an exception.
            if(_cursor.moveToFirst()) {
                _result = new DownloadRecord();
                _result.setId(_cursor.getString(_cursorIndexOfId));
                _result.setDownloadedBytes(_cursor.getInt(_cursorIndexOfChapterId));
                _result.setTotalBytes(_cursor.getInt(_cursorIndexOfBookIndex));
                _result.setMimeType(_cursor.getString(_cursorIndexOfChapterName));
                _result.setPriority(_cursor.getInt(_cursorIndexOfChapterCount));
                _result.setUrl(_cursor.getString(_cursorIndexOfBookName));
                _result.setFilePath(_cursor.getString(_cursorIndexOfChapterOneContent));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _holder.release();
        }
    }
}
