/*
 * Gives Room the INSERT statement for a DownloadTask and binds its eleven fields in the order of
 * the statement's column list. JalrafenDaoImpl uses it for both insert and insertAll, so this
 * binding runs once per inserted task.
 */
package app.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.store.entity.DownloadTask;

public class JalrafenInsertionAdapter extends EntityInsertionAdapter<DownloadTask> {
    public final JalrafenDaoImpl daoImpl;


    public JalrafenInsertionAdapter(JalrafenDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl=daoImpl;
    }

    @Override
    public String createQuery() {
        // The table column is spelled bookstatue and is filled from getRetryCount. The spelling
        // here must match the table.
        return "INSERT OR ABORT INTO `JalrafenInfo`(`id`,`bookname`,`imgurl`,`firstchapterinfo`,`lastreadtime`,`chapterindex`,`bookindex`,`progress`,`chaptercount`,`firstchapterName`,`bookstatue`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DownloadTask entity) {
        // Positions are 1-based and follow the column list; String fields are checked first
        // because a null goes to bindNull rather than bindString.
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
        // Numeric fields are bound without a null check: lastModified, threadCount, startPage,
        // endPage and retryCount with bindLong, and progress at position 8 with bindDouble.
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


    }
}
