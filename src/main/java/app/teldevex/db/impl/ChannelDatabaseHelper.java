/*
 * Adapts ChannelDatabase to BaseDatabaseHelper. getInstance creates one shared helper on its first
 * call, and each overridden hook forwards to the static ChannelDatabase for the schema, name,
 * version and channel caching.
 */
package app.teldevex.db.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.teldevex.db.ChannelDatabase;
import app.devtools.db.BaseDatabaseHelper;

import java.util.ArrayList;

public class ChannelDatabaseHelper extends BaseDatabaseHelper {
    public static ChannelDatabaseHelper sInstance;
    public static ChannelDatabase channelDb;
    
    /**
     * channelDb must be set before this constructor runs, which getInstance does by creating it
     * first. The version passed to the superclass is fixed at 1.
     */
    public ChannelDatabaseHelper(Context context) {
        super(context, channelDb.getDbName(), 1);
    }
    
    /**
     * Later calls ignore their context argument and return the first instance.
     */
    public static ChannelDatabaseHelper getInstance(Context context) {
        if (sInstance == null) {
            channelDb = new ChannelDatabase();
            sInstance = new ChannelDatabaseHelper(context);
        }
        return sInstance;
    }
    
    @Override
    public void cacheChannels(ArrayList<BaseDatabaseHelper.Config> configs) {
        channelDb.cacheChannels(configs);
    }
    
    @Override
    public void createTables(SQLiteDatabase db) {
        channelDb.createTables(db);
    }
    
    @Override
    public int getVersion() {
        return channelDb.getVersion();
    }
    
    @Override
    public String getDbName() {
        return channelDb.getDbName();
    }
}
