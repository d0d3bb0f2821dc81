/*
 * Supplies Room with the SQL and parameter binding for inserting a Book row; Room compiles the
 * createQuery text and calls bind to fill its placeholders for each entity.
 */
package app.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.store.entity.Book;

public class BookInsertionAdapter extends EntityInsertionAdapter<Book> {
    public final BookDaoImpl daoImpl;


    public BookInsertionAdapter(BookDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl=daoImpl;
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `Book`(`id`,`name`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Book entity) {
        // Positions are 1-based and follow the column list (1 is id, 2 is name); a null field is
        // bound as SQL NULL instead of going to bindString.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }


    }
}
