/*
 * Declares single and batch insert, update, batch delete, full-table read and id lookup for
 * DownloadTask rows in the JalrafenInfo table. JalrafenDaoImpl supplies the SQL, binding and row
 * mapping for each.
 */
package app.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import app.store.entity.DownloadTask;

import java.util.List;

@Dao
public interface JalrafenDao {
    @Insert
    void insert(DownloadTask info);

    @Update()
    void  update(DownloadTask info);
    @Insert
    void insertAll(List<DownloadTask> infos);

    @Delete
    void  deleteAll(List<DownloadTask> infos);

    @Query("SELECT * FROM JalrafenInfo")
    List<DownloadTask> getAll();

    @Query("SELECT * FROM JalrafenInfo WHERE id=:id")
    DownloadTask findById(String id);
}
