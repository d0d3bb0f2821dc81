/*
 * Wraps one named SharedPreferences file and a single editor that is created once and kept for the
 * object's life. Put calls stage changes on that editor, and nothing is written until saveEdits,
 * commit or clear runs. Get calls read saved values. When no Context is given or opening fails,
 * the fields stay null: the getters then return the caller's default, and the put and save calls
 * do nothing. Static helpers check for or delete the backing XML file by building its path under
 * the app's data directory.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.util.Map;

public final class PrefsStore
{
    /**
     * Public and possibly null. It stays null when no Context was passed or when
     * getSharedPreferences threw.
     */
    public SharedPreferences prefs;
    /**
     * Shared by every put call, so values staged by different callers are saved together by the
     * next saveEdits, commit or clear.
     */
    public SharedPreferences.Editor editor;

    public PrefsStore(final Context appCtx, final String name, final int mode)
    {
        if (appCtx != null)
        {
            // Any exception is printed and swallowed, leaving null fields instead of failing
            // construction.
            try {
                prefs = appCtx.getSharedPreferences(name, mode);
                editor = prefs.edit();
            } catch (final Exception e) { e.printStackTrace(); }
        }
    }

    /** 删除Preference文件 */
    public static boolean deletePrefsFile(Context appCtx, String name)
    {
        if (name == null) return false;
        // With a data directory of /data, package com.example and name settings, the path is
        // /data/data/com.example/shared_prefs/settings.xml. Only the file on disk is removed, not
        // the loaded prefs or the staged edits held by an instance.
        final String path = Environment.getDataDirectory() + "/data/" + appCtx.getPackageName() + "/shared_prefs/" + name + ".xml";
        return (new File(path)).delete();
    }

    /** 是否存在Preferences文件 */
    public static boolean prefsFileExists(final Context appCtx, final String name)
    {
        if (name == null) return false;
        final String path = Environment.getDataDirectory() + "/data/" + appCtx.getPackageName() + "/shared_prefs/" + name + ".xml";
        return (new File(path)).exists();
    }

    /** 保存操作 */
    public boolean saveEdits(final boolean async)
    {
        // Returns false when there is no editor, since nothing could have been staged or saved.
        if (editor == null) return false;
        if (async)
        {
            // apply writes in the background and reports no outcome, so true means only that the
            // save was queued. The commit branch returns the real write result.
            editor.apply();
            return true;
        }
        else return editor.commit();
    }

    /** 清空 */
    public void clear()
    {
        // Clears through the shared editor and commits synchronously, which also writes any puts
        // staged earlier on that editor. If the editor is missing but prefs exists, a new editor
        // is made and kept.
        if (editor != null)
            editor.clear().commit();
        else if (prefs != null && (editor = prefs.edit()) != null)
            editor.clear().commit();
    }

    /** 提交修改, 异步保存 */
    public boolean commit() { return saveEdits(true); }

    /** 是否包含指定的key对 */
    public boolean contains(final String key) { return prefs.contains(key); }

    /** 获取所有键值对 */
    public Map<String, ?> getAll() { return prefs.getAll(); }

    /** 参见 {@link SharedPreferences#getBoolean(String, boolean)} */
    public boolean getBoolean(final String key, final boolean defVal)
    {
        // Every getter falls back to defVal when prefs is null, so a store opened without a
        // Context reads as empty.
        if (prefs == null) return defVal;
        return prefs.getBoolean(key, defVal);
    }

    /** 参见 {@link SharedPreferences#getFloat(String, float)} */
    public float getFloat(final String key, final float defVal)
    {
        if (prefs == null) return defVal;
        return prefs.getFloat(key, defVal);
    }

    /** 参见 {@link SharedPreferences#getInt(String, int)} */
    public int getInt(final String key, final int defVal)
    {
        if (prefs == null) return defVal;
        return prefs.getInt(key, defVal);
    }

    /** 参见 {@link SharedPreferences#getLong(String, long)} */
    public long getLong(final String key, final long defVal)
    {
        if (prefs == null) return defVal;
        return prefs.getLong(key, defVal);
    }

    /** 参见 {@link SharedPreferences#getString(String, String)} */
    public String getString(final String key, final String defVal)
    {
        if (prefs == null) return defVal;
        return prefs.getString(key, defVal);
    }

    /** 参见 {@link SharedPreferences.Editor#putBoolean(String, boolean)} */
    public void putBoolean(final String key, final boolean val)
    {
        // Puts only stage the value. It is not seen by the getters or written to disk until
        // saveEdits, commit or clear runs, and it is silently dropped when editor is null.
        if (editor == null) return;
        editor.putBoolean(key, val);
    }

    /** 参见 {@link SharedPreferences.Editor#putFloat(String, float)} */
    public void putFloat(final String key, final float val)
    {
        if (editor == null) return;
        editor.putFloat(key, val);
    }

    /** 参见 {@link SharedPreferences.Editor#putInt(String, int)} */
    public void putInt(final String key, final int val)
    {
        if (editor == null) return;
        editor.putInt(key, val);
    }

    /** 参见 {@link SharedPreferences.Editor#putLong(String, long)} */
    public void putLong(final String key, final long val)
    {
        if (editor == null) return;
        editor.putLong(key, val);
    }

    /** 参见 {@link SharedPreferences.Editor#putString(String, String)} */
    public void putString(final String key, final String val)
    {
        if (editor == null) return;
        editor.putString(key, val);
    }

    /** 注册键值对变化的监听器 */
    public void registerOnSharedPreferenceChangeListener(final SharedPreferences.OnSharedPreferenceChangeListener listener)
    {
        // SharedPreferences holds listeners weakly, so a listener passed only here must be
        // referenced elsewhere to keep being called.
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    /** 删除键值对 */
    public void remove(final String key) { prefs.edit().remove(key).commit(); }

    /** 取消注册键值对变化的监听器 */
    public void unregisterOnSharedPreferenceChangeListener(final SharedPreferences.OnSharedPreferenceChangeListener listener)
    {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
