/*
 * Gives Room the DELETE statement for a DownloadTask, which removes the row holding the task's id;
 * JalrafenDaoImpl.deleteAll runs it for each task of a list inside one transaction.
 */
package app.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.store.entity.DownloadTask;

public class JalrafenDeletionAdapter extends EntityDeletionOrUpdateAdapter<DownloadTask> {
    public final JalrafenDaoImpl daoImpl;


    public JalrafenDeletionAdapter(JalrafenDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl=daoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `JalrafenInfo` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DownloadTask entity) {
        // Only the id is bound; a null id binds NULL, which matches no row, so nothing is deleted.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }


    }
}
