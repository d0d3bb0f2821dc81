/*
 * Connects AppDataBase to SQLite. createOpenHelper wraps AppDatabaseOpenHelper in a RoomOpenHelper
 * so the schema hash is checked when the file opens. The invalidation tracker watches the same
 * three tables, and clearAllTables empties them together. DAOs are made lazily, one per kind,
 * under this object's lock. The static methods give AppDatabaseOpenHelper, which runs the create
 * and open steps, access to RoomDatabase's protected callback list and database field.
 */
package com.garbevia.freebook.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;

import app.database.AppDatabaseOpenHelper;
import app.db.dao.BookDao;
import app.db.dao.BookDaoImpl;
import app.db.dao.BookRecordDao;
import app.db.dao.BookRecordDaoImpl;
import app.db.dao.JalrafenDao;
import app.db.dao.JalrafenDaoImpl;

import java.util.List;

/**
 * The implementation that Room.databaseBuilder loads for AppDataBase (it looks for the class named
 * AppDataBase_Impl beside it). Written by hand, as the annotation processor would: the tables come
 * from AppDatabaseOpenHelper, and each DAO is built once on first use.
 */
public class AppDataBase_Impl extends AppDataBase {

    /**
     * Must match the hash that AppDatabaseOpenHelper writes into room_master_table.
     */
    private static final String IDENTITY_HASH = "f50739374b8046b8cc9fe859a003c28d";

    private volatile BookDao bookDao;
    private volatile BookRecordDao recordDao;
    private volatile JalrafenDao taskDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares IDENTITY_HASH with the stored hash on open. The 1 is the schema
        // version the open helper reports.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new AppDatabaseOpenHelper(this, 1), IDENTITY_HASH);
        // configuration.name comes from the builder and is null for an in-memory database; the
        // factory is the one set on the builder or Room's default.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These are SQL table names, not entity classes; they must be the tables the DAOs query,
        // so that observers hear of changes.
        return new InvalidationTracker(this, "Book", "BookRecord", "JalrafenInfo");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // One transaction, so either all three tables are emptied or, if a delete throws, none
        // are.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `Book`");
            db.execSQL("DELETE FROM `BookRecord`");
            db.execSQL("DELETE FROM `JalrafenInfo`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public BookDao getBookDao() {
        // Double-checked lock: the volatile field makes a DAO built by one thread fully visible to
        // the others, and the lock keeps two threads from building two.
        if (bookDao == null) {
            synchronized (this) {
                if (bookDao == null) {
                    bookDao = new BookDaoImpl(this);
                }
            }
        }
        return bookDao;
    }

    @Override
    public BookRecordDao getRecordDao() {
        if (recordDao == null) {
            synchronized (this) {
                if (recordDao == null) {
                    recordDao = new BookRecordDaoImpl(this);
                }
            }
        }
        return recordDao;
    }

    @Override
    public JalrafenDao getTaskDao() {
        if (taskDao == null) {
            synchronized (this) {
                if (taskDao == null) {
                    taskDao = new JalrafenDaoImpl(this);
                }
            }
        }
        return taskDao;
    }

    // What AppDatabaseOpenHelper reaches of RoomDatabase's protected state: the callbacks given to
    // the builder (null when none), and the opened database.

    public static List<RoomDatabase.Callback> callbacksForCreateCheck(AppDataBase_Impl database) {
        // Each of these accessors returns the field itself, not a copy.
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> callbacksForCreateCount(AppDataBase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> callbacksForCreate(AppDataBase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> callbacksForOpenCheck(AppDataBase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> callbacksForOpenCount(AppDataBase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> callbacksForOpen(AppDataBase_Impl database) {
        return database.mCallbacks;
    }

    public static void attachDatabase(AppDataBase_Impl database, SupportSQLiteDatabase db) {
        // Sets the protected field that RoomDatabase treats as its open database.
        database.mDatabase = db;
    }

    public static void initDatabase(AppDataBase_Impl database, SupportSQLiteDatabase db) {
        // Lets the invalidation tracker set up its tracking on the newly opened database.
        database.internalInitInvalidationTracker(db);
    }
}
