package app.database;

import a.a.c.a.c_2;
import a.a.c.b.h_2;
import a.a.c.b.c.b_2;

import android.arch.persistence.room.RoomDatabase;

import com.garbevia.freebook.db.AppDataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabaseOpenHelper extends h_2.a_2 {
    private final AppDataBase_Impl database;

    public AppDatabaseOpenHelper(AppDataBase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void c(c_2 _db) {
        if (AppDataBase_Impl.callbacksForCreateCheck(database) != null) {
            for (int _i = 0, _size = AppDataBase_Impl.callbacksForCreateCount(database).size(); _i < _size; _i++) {
                ((RoomDatabase.b_2) AppDataBase_Impl.callbacksForCreate(database).get(_i)).c(_db);
            }
        }
    }

    @Override
    public void d(c_2 _db) {
        AppDataBase_Impl.attachDatabase(database, _db);
        AppDataBase_Impl.initDatabase(database, _db);
        if (AppDataBase_Impl.callbacksForOpenCheck(database) != null) {
            for (int _i = 0, _size = AppDataBase_Impl.callbacksForOpenCount(database).size(); _i < _size; _i++) {
                ((RoomDatabase.b_2) AppDataBase_Impl.callbacksForOpen(database).get(_i)).d(_db);
            }
        }
    }

    @Override
    public void i(c_2 _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Book` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookRecord` (`id` TEXT NOT NULL, `chapterid` INTEGER NOT NULL, `bookindex` INTEGER NOT NULL, `chaptername` TEXT, `chaptercount` INTEGER NOT NULL, `bookname` TEXT, `chapterOneContent` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JalrafenInfo` (`id` TEXT NOT NULL, `bookname` TEXT, `imgurl` TEXT, `firstchapterinfo` TEXT, `lastreadtime` INTEGER NOT NULL, `chapterindex` INTEGER NOT NULL, `bookindex` INTEGER NOT NULL, `progress` REAL NOT NULL, `chaptercount` INTEGER NOT NULL, `firstchapterName` TEXT, `bookstatue` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f50739374b8046b8cc9fe859a003c28d\")");
    }

    @Override
    public void j(c_2 _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Book`");
        _db.execSQL("DROP TABLE IF EXISTS `BookRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `JalrafenInfo`");
    }

    @Override
    public void k(c_2 _db) {
        final HashMap<String, b_2.a_2> _columnsBook = new HashMap<String, b_2.a_2>(2);
        _columnsBook.put("", new b_2.a_2("", "TEXT", true, 1));
        _columnsBook.put("name", new b_2.a_2("name", "TEXT", false, 0));
        final HashSet<b_2.b_3> _foreignKeysBook = new HashSet<b_2.b_3>(0);
        final HashSet<b_2.d_2> _indicesBook = new HashSet<b_2.d_2>(0);
        final b_2 _infoBook = new b_2("Book", _columnsBook, _foreignKeysBook, _indicesBook);
        final b_2 _existingBook = b_2.a(_db, "Book");
        if (!_infoBook.equals(_existingBook)) {
            throw new IllegalStateException("Migration didn't properly handle Book(com.garbevia.freebook.db.Entity.Book).\n"
                    + " Expected:\n" + _infoBook + "\n"
                    + " Found:\n" + _existingBook);
        }
        final HashMap<String, b_2.a_2> _columnsBookRecord = new HashMap<String, b_2.a_2>(7);
        _columnsBookRecord.put("", new b_2.a_2("", "TEXT", true, 1));
        _columnsBookRecord.put("chapterid", new b_2.a_2("chapterid", "INTEGER", true, 0));
        _columnsBookRecord.put("bookindex", new b_2.a_2("bookindex", "INTEGER", true, 0));
        _columnsBookRecord.put("chaptername", new b_2.a_2("chaptername", "TEXT", false, 0));
        _columnsBookRecord.put("chaptercount", new b_2.a_2("chaptercount", "INTEGER", true, 0));
        _columnsBookRecord.put("bookname", new b_2.a_2("bookname", "TEXT", false, 0));
        _columnsBookRecord.put("chapterOneContent", new b_2.a_2("chapterOneContent", "TEXT", false, 0));
        final HashSet<b_2.b_3> _foreignKeysBookRecord = new HashSet<b_2.b_3>(0);
        final HashSet<b_2.d_2> _indicesBookRecord = new HashSet<b_2.d_2>(0);
        final b_2 _infoBookRecord = new b_2("BookRecord", _columnsBookRecord, _foreignKeysBookRecord, _indicesBookRecord);
        final b_2 _existingBookRecord = b_2.a(_db, "BookRecord");
        if (!_infoBookRecord.equals(_existingBookRecord)) {
            throw new IllegalStateException("Migration didn't properly handle BookRecord(com.garbevia.freebook.db.Entity.BookRecord).\n"
                    + " Expected:\n" + _infoBookRecord + "\n"
                    + " Found:\n" + _existingBookRecord);
        }
        final HashMap<String, b_2.a_2> _columnsJalrafenInfo = new HashMap<String, b_2.a_2>(11);
        _columnsJalrafenInfo.put("", new b_2.a_2("", "TEXT", true, 1));
        _columnsJalrafenInfo.put("bookname", new b_2.a_2("bookname", "TEXT", false, 0));
        _columnsJalrafenInfo.put("", new b_2.a_2("", "TEXT", false, 0));
        _columnsJalrafenInfo.put("firstchapterinfo", new b_2.a_2("firstchapterinfo", "TEXT", false, 0));
        _columnsJalrafenInfo.put("lastreadtime", new b_2.a_2("lastreadtime", "INTEGER", true, 0));
        _columnsJalrafenInfo.put("chapterindex", new b_2.a_2("chapterindex", "INTEGER", true, 0));
        _columnsJalrafenInfo.put("bookindex", new b_2.a_2("bookindex", "INTEGER", true, 0));
        _columnsJalrafenInfo.put("progress", new b_2.a_2("progress", "REAL", true, 0));
        _columnsJalrafenInfo.put("chaptercount", new b_2.a_2("chaptercount", "INTEGER", true, 0));
        _columnsJalrafenInfo.put("firstchapterName", new b_2.a_2("firstchapterName", "TEXT", false, 0));
        _columnsJalrafenInfo.put("bookstatue", new b_2.a_2("bookstatue", "INTEGER", true, 0));
        final HashSet<b_2.b_3> _foreignKeysJalrafenInfo = new HashSet<b_2.b_3>(0);
        final HashSet<b_2.d_2> _indicesJalrafenInfo = new HashSet<b_2.d_2>(0);
        final b_2 _infoJalrafenInfo = new b_2("JalrafenInfo", _columnsJalrafenInfo, _foreignKeysJalrafenInfo, _indicesJalrafenInfo);
        final b_2 _existingJalrafenInfo = b_2.a(_db, "JalrafenInfo");
        if (!_infoJalrafenInfo.equals(_existingJalrafenInfo)) {
            throw new IllegalStateException("Migration didn't properly handle JalrafenInfo(com.garbevia.freebook.db.Entity.JalrafenInfo).\n"
                    + " Expected:\n" + _infoJalrafenInfo + "\n"
                    + " Found:\n" + _existingJalrafenInfo);
        }
    }
}
