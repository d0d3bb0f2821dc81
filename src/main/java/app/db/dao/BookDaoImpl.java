/*
 * Inserts Book entities through BookInsertionAdapter and wraps each call in one database
 * transaction.
 */
package app.db.dao;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.store.entity.Book;

public class BookDaoImpl implements BookDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public BookDaoImpl(RoomDatabase database) {
        this.database=database;
        this.insertionAdapter =new BookInsertionAdapter(this,database);
    }

    @Override
    public void insertBooks(Book... books) {
        // All books passed in one call share this transaction: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the earlier rows as
        // well.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(books);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
