/*
 * Supplies the steps Room's open helper runs on the app database: creating three entity tables and
 * the master table, dropping the entity tables, checking each table's shape after a migration, and
 * invoking registered create and open callbacks. The database field supplies the callback lists
 * and the attach and init steps through static AppDataBase_Impl helpers. The schema is stated
 * twice, as SQL in createAllTables and as TableInfo objects in validateMigration, so a column
 * change must be made in both places.
 */
package app.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import android.arch.persistence.room.RoomDatabase;

import com.garbevia.freebook.db.AppDataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabaseOpenHelper extends RoomOpenHelper.Delegate {
    private final AppDataBase_Impl database;

    /**
     * The version is handed to the Delegate superclass unchanged, and database is kept for the
     * static AppDataBase_Impl helpers used in onCreate and onOpen.
     */
    public AppDatabaseOpenHelper(AppDataBase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks run only when the create-callback check returns non-null. The list size is
        // read once before the loop, so the loop bound is fixed when iteration starts.
        if (AppDataBase_Impl.callbacksForCreateCheck(database) != null) {
            for (int _i = 0, _size = AppDataBase_Impl.callbacksForCreateCount(database).size(); _i < _size; _i++) {
                ((RoomDatabase.Callback) AppDataBase_Impl.callbacksForCreate(database).get(_i)).onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // Both AppDataBase_Impl helpers run before any open callback, so each callback receives
        // _db only after attach and init have returned.
        AppDataBase_Impl.attachDatabase(database, _db);
        AppDataBase_Impl.initDatabase(database, _db);
        if (AppDataBase_Impl.callbacksForOpenCheck(database) != null) {
            for (int _i = 0, _size = AppDataBase_Impl.callbacksForOpenCount(database).size(); _i < _size; _i++) {
                ((RoomDatabase.Callback) AppDataBase_Impl.callbacksForOpen(database).get(_i)).onOpen(_db);
            }
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each statement harmless when the table is already there. Each entity
        // table has a TEXT NOT NULL id as its only primary key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Book` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookRecord` (`id` TEXT NOT NULL, `chapterid` INTEGER NOT NULL, `bookindex` INTEGER NOT NULL, `chaptername` TEXT, `chaptercount` INTEGER NOT NULL, `bookname` TEXT, `chapterOneContent` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JalrafenInfo` (`id` TEXT NOT NULL, `bookname` TEXT, `imgurl` TEXT, `firstchapterinfo` TEXT, `lastreadtime` INTEGER NOT NULL, `chapterindex` INTEGER NOT NULL, `bookindex` INTEGER NOT NULL, `progress` REAL NOT NULL, `chaptercount` INTEGER NOT NULL, `firstchapterName` TEXT, `bookstatue` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps at most one row in room_master_table, so
        // rerunning this method overwrites the stored hash rather than adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f50739374b8046b8cc9fe859a003c28d\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped; room_master_table and its row are left in
        // place.
        _db.execSQL("DROP TABLE IF EXISTS `Book`");
        _db.execSQL("DROP TABLE IF EXISTS `BookRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `JalrafenInfo`");
    }

    @Override
    public void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column is built from the name, the declared type, a not-null flag and a primary key
        // position. id has position 1 and every other column has 0, which matches the
        // single-column PRIMARY KEY(`id`) in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(2);
        _columnsBook.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsBook.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        // Empty foreign key and index sets say the table is expected to have neither, as in its
        // CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBook = new TableInfo("Book", _columnsBook, _foreignKeysBook, _indicesBook);
        // TableInfo.read loads the table as it exists in _db, and equals compares it with the
        // expected description. The first table that differs throws, so later tables are not
        // checked.
        final TableInfo _existingBook = TableInfo.read(_db, "Book");
        if (!_infoBook.equals(_existingBook)) {
            throw new IllegalStateException("Migration didn't properly handle Book(com.garbevia.freebook.db.Entity.Book).\n"
                    + " Expected:\n" + _infoBook + "\n"
                    + " Found:\n" + _existingBook);
        }
        final HashMap<String, TableInfo.Column> _columnsBookRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsBookRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        // Nullability must mirror the CREATE statement. chapterid is INTEGER NOT NULL there, so
        // its flag is true, while chaptername has no NOT NULL and gets false.
        _columnsBookRecord.put("chapterid", new TableInfo.Column("chapterid", "INTEGER", true, 0));
        _columnsBookRecord.put("bookindex", new TableInfo.Column("bookindex", "INTEGER", true, 0));
        _columnsBookRecord.put("chaptername", new TableInfo.Column("chaptername", "TEXT", false, 0));
        _columnsBookRecord.put("chaptercount", new TableInfo.Column("chaptercount", "INTEGER", true, 0));
        _columnsBookRecord.put("bookname", new TableInfo.Column("bookname", "TEXT", false, 0));
        _columnsBookRecord.put("chapterOneContent", new TableInfo.Column("chapterOneContent", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookRecord = new TableInfo("BookRecord", _columnsBookRecord, _foreignKeysBookRecord, _indicesBookRecord);
        final TableInfo _existingBookRecord = TableInfo.read(_db, "BookRecord");
        if (!_infoBookRecord.equals(_existingBookRecord)) {
            throw new IllegalStateException("Migration didn't properly handle BookRecord(com.garbevia.freebook.db.Entity.BookRecord).\n"
                    + " Expected:\n" + _infoBookRecord + "\n"
                    + " Found:\n" + _existingBookRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsJalrafenInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsJalrafenInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsJalrafenInfo.put("bookname", new TableInfo.Column("bookname", "TEXT", false, 0));
        _columnsJalrafenInfo.put("imgurl", new TableInfo.Column("imgurl", "TEXT", false, 0));
        _columnsJalrafenInfo.put("firstchapterinfo", new TableInfo.Column("firstchapterinfo", "TEXT", false, 0));
        _columnsJalrafenInfo.put("lastreadtime", new TableInfo.Column("lastreadtime", "INTEGER", true, 0));
        _columnsJalrafenInfo.put("chapterindex", new TableInfo.Column("chapterindex", "INTEGER", true, 0));
        _columnsJalrafenInfo.put("bookindex", new TableInfo.Column("bookindex", "INTEGER", true, 0));
        // For example, if a migration left progress declared as INTEGER instead of REAL, the
        // JalrafenInfo comparison fails and the exception shows both the expected and the found
        // descriptions.
        _columnsJalrafenInfo.put("progress", new TableInfo.Column("progress", "REAL", true, 0));
        _columnsJalrafenInfo.put("chaptercount", new TableInfo.Column("chaptercount", "INTEGER", true, 0));
        _columnsJalrafenInfo.put("firstchapterName", new TableInfo.Column("firstchapterName", "TEXT", false, 0));
        _columnsJalrafenInfo.put("bookstatue", new TableInfo.Column("bookstatue", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJalrafenInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJalrafenInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJalrafenInfo = new TableInfo("JalrafenInfo", _columnsJalrafenInfo, _foreignKeysJalrafenInfo, _indicesJalrafenInfo);
        final TableInfo _existingJalrafenInfo = TableInfo.read(_db, "JalrafenInfo");
        if (!_infoJalrafenInfo.equals(_existingJalrafenInfo)) {
            throw new IllegalStateException("Migration didn't properly handle JalrafenInfo(com.garbevia.freebook.db.Entity.JalrafenInfo).\n"
                    + " Expected:\n" + _infoJalrafenInfo + "\n"
                    + " Found:\n" + _existingJalrafenInfo);
        }
    }
}
