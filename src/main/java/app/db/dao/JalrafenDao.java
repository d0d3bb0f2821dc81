package app.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import app.store.entity.JalrafenInfo;

import java.util.List;

@Dao
public interface JalrafenDao {
    @Insert
    void insert(JalrafenInfo info);

    @Update()
    void  update(JalrafenInfo info);
    @Insert
    void insertAll(List<JalrafenInfo> infos);

    /**
     * Deletes match on id only, and the other fields of the passed objects are not compared.
     */
    @Delete
    void  deleteAll(List<JalrafenInfo> infos);

    @Query("SELECT * FROM bookrackinfo")
    List<JalrafenInfo> getAll();

    /**
     * Returns null when no row matches, and also for a null id.
     */
    @Query("SELECT * FROM bookrackinfo WHERE id=:id")
    JalrafenInfo findById(String id);
}
