/*
 * Base for SQLite helpers whose subclass supplies the step that makes the tables. The platform
 * calls onCreate for a new database, and onUpgrade when the stored version is below the one passed
 * in. Both only run createTables, so an upgrade moves and drops no data.
 */
package app.devtools.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * An SQLiteOpenHelper whose subclass names the database and its version and makes its tables.
 * Tables are made when the database is created and again on an upgrade, so createTables must
 * tolerate existing tables.
 */
public abstract class BaseDatabaseHelper extends SQLiteOpenHelper {

    public BaseDatabaseHelper(Context context, String name, int version) {
        // A null cursor factory makes queries return the platform's default cursors.
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        createTables(db);
    }

    public abstract void cacheChannels(ArrayList<Config> configs);

    public abstract void createTables(SQLiteDatabase db);

    public abstract int getVersion();

    public abstract String getDbName();

    /**
     * One entry handed to cacheChannels.
     */
    public static class Config {
    }
}
