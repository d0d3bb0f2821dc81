/*
 * Wraps one SharedPreferences file of tip data behind a lazily created shared instance, with int
 * getters and setters whose writes are applied asynchronously. clearStaleTips prunes that file so
 * that only the entry keyed to the current user, as built by ReadPrefsHelper, remains.
 */
package app.main.requests;

import android.content.Context;
import android.content.SharedPreferences;

import app.reader.ad.dialog.ReadPrefsHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class TipsPreferences {
    public static final String GOLD_TIPS_PREF_NAME = "sp_gold_tips";
    public static final String REWARD_TIPS_DATA_NAME = "rw_tips_data";

    public SharedPreferences preferences = null;
    public SharedPreferences.Editor editor;
    /**
     * Shared instance for the sp_gold_tips name, built from the context passed on its first
     * creation.
     */
    public static TipsPreferences instance;
    public TipsPreferences(Context context, String path) {
        preferences = context.getSharedPreferences(path, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static void clearStaleTips(Context context) {
        if(context != null) {
            Map<String, ?> all =
                    TipsPreferences.getInstance(context, GOLD_TIPS_PREF_NAME).getSharedPreferences().getAll();
            String currentKey = ReadPrefsHelper.buildUserKey(context);
            // Keys are gathered first and removed afterwards, each with its own apply, so the map
            // being walked is not edited mid-loop.
            if(all != null && all.size() > 0) {
                ArrayList<String> list = new ArrayList<>();
                Iterator<String> keyIterator = all.keySet().iterator();
                while(keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    if(!key.equals(currentKey)) {
                        list.add(key);
                    }
                }
                if(list.size() > 0) {
                    for(String key : list) {
                        TipsPreferences.getInstance(context, GOLD_TIPS_PREF_NAME)
                                .getSharedPreferences().edit().remove(key).apply();
                    }
                }
            }
        }
    }

    public static TipsPreferences getInstance(Context context, String name) {
        // Only the name sp_gold_tips is accepted, and it maps to a file named goldtips; any other
        // name returns null.
        if(name.equals("sp_gold_tips")) {
            if(instance == null) {
                // The null check is repeated inside the lock so that two threads that both saw
                // null create only one instance.
                synchronized (TipsPreferences.class){
                    if(instance == null) {
                        instance = new TipsPreferences(context,"goldtips");
                    }
                }
            }
            return instance;
        }
        return null;
    }

    public SharedPreferences.Editor getEditor(){
        return this.editor;
    }

    public int getInt(String key){
        // Missing keys read as 0.
        return preferences.getInt(key,0);
    }

    public void putInt(String key,int value){
        // apply saves in the background, so the change is visible at once through this object but
        // reaches disk later.
        editor.putInt(key,value).apply();
    }

    public SharedPreferences getSharedPreferences(){
        return preferences;
    }
}
