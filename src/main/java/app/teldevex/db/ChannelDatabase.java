/*
 * Describes the "buychannelsdk.db" SQLite database at version 1, whose only table holds a single
 * non-null text column.
 */
package app.teldevex.db;

import android.database.sqlite.SQLiteDatabase;

import app.devtools.db.BaseDatabaseHelper;

import java.util.ArrayList;

public class ChannelDatabase {
    public static final String DB_NAME = "buychannelsdk.db";
    public static final String LOG_TAG = "buychannelsdk";
    public static final int DB_VERSION = 1;

    public void createTables(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run on a database that already has the table without failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS teldevex_45_table (statics45 TEXT NOT NULL)");
    }

    public void cacheChannels(ArrayList<BaseDatabaseHelper.Config> configs) {
    }

    public int getVersion() {
        return 1;
    }

    public String getDbName() {
        return "buychannelsdk.db";
    }
}
