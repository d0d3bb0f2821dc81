/*
 * Declares insert, update, full-table read and id lookup for DownloadRecord rows;
 * BookRecordDaoImpl supplies the SQL and row mapping.
 */
package app.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import app.store.entity.DownloadRecord;

import java.util.List;

@Dao
public interface BookRecordDao {
    @Insert
    void insert(DownloadRecord bookRecord);

    @Update
    void update(DownloadRecord bookRecord);

    @Query("SELECT * FROM bookrecord")
    List<DownloadRecord> getAll();
    @Query("SELECT * FROM bookrecord WHERE id=:id")
    DownloadRecord findById(String id);
}
