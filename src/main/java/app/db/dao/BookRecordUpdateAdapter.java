/*
 * Gives Room the UPDATE statement for a DownloadRecord: every column is overwritten from the
 * record, and the row is chosen by the record's id. BookRecordDaoImpl.update runs it through
 * handle inside a transaction.
 */
package app.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.store.entity.DownloadRecord;

public class BookRecordUpdateAdapter extends EntityDeletionOrUpdateAdapter<DownloadRecord> {
    public final BookRecordDaoImpl daoImpl;


    public BookRecordUpdateAdapter(BookRecordDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl=daoImpl;
    }

    @Override
    public String createQuery() {
        // Eight placeholders: seven SET values in the insert adapter's column order, then the id
        // for the WHERE clause.
        return "UPDATE OR ABORT `BookRecord` SET `id` = ?,`chapterid` = ?,`bookindex` = ?,`chaptername` = ?,`chaptercount` = ?,`bookname` = ?,`chapterOneContent` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DownloadRecord entity) {
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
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
        // The id is bound again at position 8 for WHERE. For a record with id "a" the statement
        // sets id to "a" where id is "a", so the key stays the same; a null id binds NULL, matches
        // no row and changes nothing.
        if (entity.getId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getId());
        }


    }
}
