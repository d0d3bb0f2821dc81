/*
 * Fetches and caches the device's user tags. checkUserType answers at once from the tags in the
 * channel preferences and, when needed, posts a TagRequest to the worker thread. That request
 * builds the query url, fetches the JSON, stores the tags under "user_tags" and reports to an
 * AdTagRequestListener that wraps the caller's callback. toUserType maps a tag string to the first
 * matching SecondUserType.
 */
package ad.usertag;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.cs.bd.teldevex.teldeVex.bean.UserTypeInfo;

import org.json.JSONObject;

import app.network.ServerUrl;
import app.stats.IdManager;
import app.teldevex.ChannelPrefManager;
import app.teldevex.adrequest.AdRequestListener;
import app.teldevex.adrequest.response.UserTagResponse;
import app.teldevex.listener.VoidCallback;
import app.teldevex.sdk.core.channel.helper.TeldeVexRequest;
import commerce.threadpool.AsyncScheduler;

/**
 * 用户标签: the user tags the ad server keeps for this device, stored once fetched. A tag naming a
 * user type (e.g. "APK_USERBUY") tells the user's type.
 */
public class TagLoader {

    /**
     * Base address of the tag request; TagRequest adds the package name and the go id as query
     * parameters.
     */
    public static final String USER_TAG_URL = ServerUrl.of("http://api.adserver.example/usertag");

    public static TagLoader sInstance;

    public final Context mContext;
    public final SharedPreferences sharedPrefs;

    public static synchronized TagLoader getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TagLoader(context.getApplicationContext());
        }
        return sInstance;
    }

    public TagLoader(Context context) {
        mContext = context;
        sharedPrefs = ChannelPrefManager.getInstance(context).getSharedPreferences(context);
    }

    /**
     * The user type the stored tags give, or null. When no tags are stored yet, or refresh is
     * true, the tags are asked for again in the background and callback hears when they came.
     */
    public UserTypeInfo.SecondUserType checkUserType(VoidCallback callback, boolean refresh) {
        String tags = sharedPrefs.getString("user_tags", null);
        // Even when refreshing, the stored value is returned below, so the caller gets the old
        // type now and the new one only on a later call.
        if (tags == null || refresh) {
            AsyncScheduler.getInstance().postToWorker(new TagRequest(this, new AdTagRequestListener(this, callback)));
        }
        // With no tags stored this returns null, and the caller learns of the fetched tags through
        // the callback.
        return toUserType(tags);
    }

    public static UserTypeInfo.SecondUserType toUserType(String tags) {
        // Null and "" both give no type.
        if (TextUtils.isEmpty(tags)) {
            return null;
        }
        // The first constant, in declaration order, whose name appears anywhere in the upper-cased
        // tags wins. For example, "a,apk_userbuy" becomes "A,APK_USERBUY" and matches a constant
        // named APK_USERBUY. This is substring matching, so a longer tag that contains a type name
        // also matches.
        for (UserTypeInfo.SecondUserType type : UserTypeInfo.SecondUserType.values()) {
            if (tags.toUpperCase().contains(type.name())) {
                return type;
            }
        }
        return null;
    }

    /**
     * Fetches the tags from the ad server, stores them joined by "," and tells the listener.
     */
    public static class TagRequest implements Runnable {
        public final TagLoader loader;
        public final AdRequestListener listener;

        public TagRequest(TagLoader loader, AdRequestListener listener) {
            this.loader = loader;
            this.listener = listener;
        }

        @Override
        public void run() {
            // appendQueryParameter encodes each value, so the package name and id go into the
            // query as given.
            String url = Uri.parse(USER_TAG_URL).buildUpon()
                    .appendQueryParameter("pkg", loader.mContext.getPackageName())
                    .appendQueryParameter("goid", IdManager.getGoId(loader.mContext))
                    .build().toString();
            JSONObject json = TeldeVexRequest.getJson(url);
            // A null reply reports -1 and leaves the stored tags as they were.
            if (json == null) {
                listener.onAdRequestFail(-1);
                return;
            }
            UserTagResponse response = UserTagResponse.parse(json);
            // The tags are joined with ",", so ["a","b"] is stored as "a,b". An empty list stores
            // "", which toUserType treats as no type but checkUserType no longer treats as
            // missing, so it does not fetch again.
            loader.sharedPrefs.edit().putString("user_tags", TextUtils.join(",", response.getTags())).commit();
            listener.onRequestSuccess(response);
        }
    }
}
