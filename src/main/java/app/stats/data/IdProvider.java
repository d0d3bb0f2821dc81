/*
 * A ContentProvider that serves no table data and answers only call(). Each of the two recognised
 * method names looks up one id through IdManager with the provider's context and returns it in a
 * new Bundle under a fixed key, so code in another process reads the value held by the owning
 * process. The query, insert, update, delete and getType overrides return null or 0.
 */
package app.stats.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import app.stats.IdManager;

/**
 * Shares the statistics ids between the app's processes: call("getGOId") answers "go_id" and
 * call("getGoogleAdvertisingId") answers "ga_id", both from the process that owns the provider.
 * EventDispatcher.configure sets CONTENT_URI from the authority the app gives.
 */
public class IdProvider extends ContentProvider {

    public static Uri CONTENT_URI;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        if ("getGOId".equals(method)) {
            result.putString("go_id", IdManager.getGoId(getContext()));
        } else if ("getGoogleAdvertisingId".equals(method)) {
            result.putString("ga_id", IdManager.getGaIdOrFetch(getContext()));
        } else {
            // An unrecognised method gets null rather than an empty Bundle, so a caller can tell
            // it apart from a recognised method whose id came back null.
            return null;
        }
        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
