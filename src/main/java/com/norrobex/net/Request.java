/*
 * Fetches one protocol answer over HTTP on a background thread and reports it to a
 * RequestListener. start() creates a thread that runs execute(). execute() may first deliver the
 * cached file, then downloads PROTOCOL_URL followed by the id. It lets the listener decide whether
 * to overwrite the cache, then delivers the parsed answer. The listener must be set before
 * start(), and every callback, ending with onRequestFinished, runs on that thread.
 */
package com.norrobex.net;

import com.norrobex.AppConfig;
import com.norrobex.protocol.ParseType;
import com.norrobex.protocol.control.ControlData;
import com.norrobex.protocol.control.JsonControlData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One protocol request, identified by its id, run on its own thread. With the last cache in use,
 * the answer saved by the previous successful run is delivered first and the new answer replaces
 * it when the listener finds the cache stale.
 */
public class Request {
    public final int requestId;
    public ParseType parseType = ParseType.PROTOCOL_JSON_PARSRE;
    public RequestListener listener;
    /**
     * False by default, so no cache file is read or written unless this is set before start().
     */
    public boolean useLastCache;

    public Request(int requestId) {
        this.requestId = requestId;
    }

    public void setParseType(ParseType parseType) {
        this.parseType = parseType;
    }

    public void setListener(RequestListener listener) {
        this.listener = listener;
    }

    public void setUseLastCache(boolean useLastCache) {
        this.useLastCache = useLastCache;
    }

    /**
     * Each call starts a new thread named after the id, e.g. "request-42" for id 42.
     */
    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                execute();
            }
        }, "request-" + requestId).start();
    }

    private void execute() {
        String key = String.valueOf(requestId);
        // REQUEST_CACHE_DIR ends with a separator, so id 42 maps to the file 42 inside the request
        // directory.
        File cacheFile = new File(AppConfig.REQUEST_CACHE_DIR + key);
        try {
            // The cached answer is delivered with isFromCache true before the network call, so one
            // run can give the listener two successes.
            if (useLastCache && cacheFile.exists()) {
                listener.onRequestSuccess(this, true, parse(read(new FileInputStream(cacheFile))));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.PROTOCOL_URL + requestId).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200, such as 404 or 500, is reported as onRequestError; the
            // finally block still calls onRequestFinished.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                listener.onRequestError(this);
                return;
            }
            byte[] data = read(connection.getInputStream());
            connection.disconnect();
            // The listener judges staleness from the cache directory, the id and the new bytes;
            // with the cache off, the file is never written.
            if (useLastCache && listener.isCacheStale(AppConfig.REQUEST_CACHE_DIR, key, data)) {
                // Creates the request directory before the first write; if it already exists,
                // mkdirs returns false and nothing changes.
                new File(AppConfig.REQUEST_CACHE_DIR).mkdirs();
                FileOutputStream out = new FileOutputStream(cacheFile);
                out.write(data);
                out.close();
            }
            // Delivered whether or not the cache was rewritten.
            listener.onRequestSuccess(this, false, parse(data));
        } catch (IOException e) {
            e.printStackTrace();
            listener.onRequestFailed(this);
        } finally {
            // Runs on every path, including the early return after a bad status.
            listener.onRequestFinished(this);
        }
    }

    private ControlData parse(byte[] data) {
        // The bytes are decoded as UTF-8 whatever charset the server declares.
        return new JsonControlData(new String(data, StandardCharsets.UTF_8));
    }

    private static byte[] read(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        // Reads in 4096-byte chunks until end of stream, so the whole answer is held in memory.
        while ((count = input.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        // The stream is closed here, so callers pass it in and do not close it themselves.
        input.close();
        return out.toByteArray();
    }
}
