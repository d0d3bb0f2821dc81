/*
 * Builds a GET URL from the package name, the IdManager id and three caller tags, fetches it
 * synchronously with HttpURLConnection, and hands the outcome to a Listener on the same thread.
 * Any failure, including a status other than 200 or a body that is not a JSON object, ends in
 * onError. A parsed object ends in onResponse with its teldevex field.
 */
package app.teldevex.sdk.core.channel.helper;

import android.content.Context;
import android.net.Uri;

import app.network.ServerUrl;
import app.stats.IdManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the buy channel server which channel a device was bought through. The server answers
 * {"teldevex": "..."}, empty when the device is not in its buy table.
 */
public class TeldeVexRequest {

    public static final String CHECK_URL = ServerUrl.of("http://config.example/teldevex/check");

    public interface Listener {

        void onResponse(String teldeVex);

        void onError();
    }

    /**
     * Runs the request on the calling thread: sourceTag says why it is asked, secondaryTag is the
     * install referrer and tag the channel held now.
     */
    public static void request(Context context, String sourceTag, String secondaryTag, String tag, Listener listener) {
        // appendQueryParameter percent-encodes each value, so a referrer that holds & or = stays a
        // single parameter.
        String url = Uri.parse(CHECK_URL).buildUpon()
                .appendQueryParameter("pkg", context.getPackageName())
                .appendQueryParameter("goid", IdManager.getGoId(context))
                .appendQueryParameter("source", sourceTag)
                .appendQueryParameter("referrer", secondaryTag)
                .appendQueryParameter("teldevex", tag)
                .build().toString();
        JSONObject json = getJson(url);
        if (json == null) {
            listener.onError();
        } else {
            // optString with a null fallback returns null when the key is absent, so onResponse
            // can receive null as well as the empty string the server sends for an unknown device.
            listener.onResponse(json.optString("teldevex", null));
        }
    }

    /**
     * GETs url and parses the body as a JSON object; null on any failure or a status other than
     * 200.
     */
    public static JSONObject getJson(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Both limits are 15000 ms, so an unreachable server can hold the caller for about 15
            // s to connect, plus up to 15 s for each stalled read.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            // The whole body is buffered before decoding, so a multi-byte UTF-8 character split
            // across two 1024-byte reads still decodes correctly.
            return new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException | RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
