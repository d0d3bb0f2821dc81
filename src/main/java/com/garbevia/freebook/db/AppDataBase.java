/*
 * Room database declaration with the three entities and one DAO getter per table. Version 1 agrees
 * with the version that AppDataBase_Impl passes to AppDatabaseOpenHelper.
 */
package com.garbevia.freebook.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import app.db.dao.BookDao;
import app.db.dao.BookRecordDao;
import app.db.dao.JalrafenDao;
import app.store.entity.Book;
import app.store.entity.DownloadRecord;
import app.store.entity.DownloadTask;

/**
 * The app's Room database. Its tables are made by app.database.AppDatabaseOpenHelper: Book,
 * BookRecord (rows of DownloadRecord, the reading position in a book) and JalrafenInfo (rows of
 * DownloadTask, the books on the shelf). AppDataBase_Impl is the implementation Room loads.
 */
@Database(entities = {Book.class, DownloadRecord.class, DownloadTask.class}, version = 1)
public abstract class AppDataBase extends RoomDatabase {

    // In AppDataBase_Impl each of these getters builds its DAO once and returns the same one
    // afterwards.
    public abstract BookDao getBookDao();

    public abstract BookRecordDao getRecordDao();

    public abstract JalrafenDao getTaskDao();
}
