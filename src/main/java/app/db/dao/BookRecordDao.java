package app.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import app.store.entity.BookRecord;

import java.util.List;

@Dao
public interface BookRecordDao {
    @Insert
    void insert(BookRecord bookRecord);

    @Update
    void update(BookRecord bookRecord);

    @Query("SELECT * FROM bookrecord")
    List<BookRecord> getAll();
    /**
     * Returns null when no row has this id, and also when id is null.
     */
    @Query("SELECT * FROM bookrecord WHERE id=:id")
    BookRecord findById(String id);
}
