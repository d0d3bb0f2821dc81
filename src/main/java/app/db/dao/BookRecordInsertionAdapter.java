/*
 * Gives Room the INSERT statement for a DownloadRecord and binds the record's seven fields to its
 * placeholders in column order. Null String fields are bound as SQL NULL, while the three numeric
 * fields are bound with bindLong.
 */
package app.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.store.entity.DownloadRecord;

public class BookRecordInsertionAdapter extends EntityInsertionAdapter<DownloadRecord> {
    public final BookRecordDaoImpl daoImpl;


    public BookRecordInsertionAdapter(BookRecordDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl=daoImpl;
    }

    @Override
    public String createQuery() {
        // OR ABORT turns a constraint violation into an exception, so the transaction opened by
        // BookRecordDaoImpl.insert rolls back.
        return "INSERT OR ABORT INTO `BookRecord`(`id`,`chapterid`,`bookindex`,`chaptername`,`chaptercount`,`bookname`,`chapterOneContent`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DownloadRecord entity) {
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
        // Positions 2, 3 and 5 are chapterid, bookindex and chaptercount, filled from
        // downloadedBytes, totalBytes and priority; the order must match the column list in
        // createQuery.
        statement.bindLong(2, entity.getDownloadedBytes());
        statement.bindLong(3, entity.getTotalBytes());
        if (entity.getMimeType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getMimeType());
        }
        statement.bindLong(5, entity.getPriority());
        if (entity.getUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getUrl());
        }
        if (entity.getFilePath() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getFilePath());
        }



    }
}
