/*
 * Gives Room the UPDATE statement for a DownloadTask: all eleven columns are rewritten from the
 * task, and the row is picked by the task's id. JalrafenDaoImpl.update runs it through handle
 * inside a transaction.
 */
package app.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.store.entity.DownloadTask;

public class JalrafenUpdateAdapter extends EntityDeletionOrUpdateAdapter<DownloadTask> {
    public final JalrafenDaoImpl daoImpl;


    public JalrafenUpdateAdapter(JalrafenDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl=daoImpl;
    }

    @Override
    public String createQuery() {
        // Twelve placeholders: eleven SET values in the same order as the insert adapter's column
        // list, then the id for the WHERE clause.
        return "UPDATE OR ABORT `JalrafenInfo` SET `id` = ?,`bookname` = ?,`imgurl` = ?,`firstchapterinfo` = ?,`lastreadtime` = ?,`chapterindex` = ?,`bookindex` = ?,`progress` = ?,`chaptercount` = ?,`firstchapterName` = ?,`bookstatue` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DownloadTask entity) {
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
        if (entity.getBookId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getBookId());
        }
        if (entity.getSavePath() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getSavePath());
        }
        if (entity.getFileName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getFileName());
        }
        // Positions 5 to 11 mirror the insert adapter, with progress bound as a double and
        // retryCount going to the bookstatue column.
        statement.bindLong(5, entity.getLastModified());
        statement.bindLong(6, entity.getThreadCount());
        statement.bindLong(7, entity.getStartPage());
        statement.bindDouble(8, entity.getProgress());
        statement.bindLong(9, entity.getEndPage());
        if (entity.getTempPath() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getTempPath());
        }
        statement.bindLong(11, entity.getRetryCount());
        // The id is bound again at position 12 for WHERE; with id "a" the row whose id is "a" is
        // rewritten and keeps its key. A null id matches no row, so the update changes nothing.
        if (entity.getId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getId());
        }
    }




}
