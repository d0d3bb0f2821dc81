/*
 * Declares a varargs insert of Book entities, implemented by BookDaoImpl.
 */
package app.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import app.store.entity.Book;

@Dao
public interface BookDao {
    @Insert
    void insertBooks(Book... books);
}
