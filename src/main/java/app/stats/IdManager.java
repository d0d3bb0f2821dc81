/*
 * Provides two device identifiers: goId, a random 32-digit hex string, and gaId, the Google
 * advertising ID. Each is cached in a static field, else read from LocalStore and then from a file
 * under storageDir, and an empty source is back-filled from the other. goId is generated on the
 * spot when nothing is found, while gaId is fetched by GaIdFetchThread, so callers may get
 * UNABLE_TO_RETRIEVE until it finishes. The FromProvider methods first ask IdProvider through a
 * ContentResolver, then fall back to these lookups.
 */
package app.stats;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import app.stats.data.IdProvider;
import app.stats.data.LocalStore;
import app.util.FileUtils;
import app.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * Id管理类
 *
 * <p>
 * 可以获取唯一标识： GoId：随机生成，类似UUID的标识符
 * GaId：通过Google service获取到的标识符
 * </p>
 */
public class IdManager {

    /**
     * File name under storageDir for goId; readIdFile and saveIdFile also use it to pick a lock.
     */
    public static final String GO_ID_KEY = "statistics_go_id";

    public static final String GA_ID_KEY = "statistics_ga_id";

    /**
     * Marker for a missing advertising ID; getGaIdFromProvider returns it without caching it in
     * gaId.
     */
    public static final String UNABLE_TO_RETRIEVE = "UNABLE-TO-RETRIEVE";

    /**
     * Provider answer that getGoIdFromProvider returns to the caller without caching it and
     * without falling back to getGoId.
     */
    public static final String NOT_READY = "NOT-READY";

    public static String goId;

    /**
     * google 广告id
     */
    public static String gaId;

    /**
     * Set after getGaIdOrFetch first calls fetchGaId, so that method starts the lookup only once
     * even if it finds nothing.
     */
    public static boolean gaIdInitialized;

    public static String storageDir = Environment.getExternalStorageDirectory().getPath() + "/.csproduct/";

    public static byte[] goIdLock = new byte[0];

    public static byte[] gaIdLock = new byte[0];

    public static AsyncTask<Context, Void, String> gaIdTask = new AdvertisingIdTask();

    /**
     * 获取GoId，本地没有时随机生成
     */
    public static String getGoId(final Context context) {
        // Unlocked fast path; the repeat check inside the lock keeps two threads from both
        // generating an ID.
        if (!TextUtils.isEmpty(goId)) return goId;
        synchronized (goIdLock) {
            if (!TextUtils.isEmpty(goId)) return goId;
            final LocalStore store = new LocalStore(context);
            boolean needStore = false;
            boolean needSave = false;
            goId = store.get("go_id");
            // Examples: store empty and file holds X gives goId X copied into LocalStore; store
            // holds X and no file gives the file rewritten; both empty gives a new ID written to
            // both.
            if (TextUtils.isEmpty(goId)) {
                goId = readIdFile(context, GO_ID_KEY);
                needStore = true;
                needSave = TextUtils.isEmpty(goId);
            } else {
                needSave = !hasIdFile(GO_ID_KEY);
            }
            if (TextUtils.isEmpty(goId)) {
                goId = generateGoId();
            }
            if (!TextUtils.isEmpty(goId)) {
                if (needStore) {
                    store.put("go_id", goId);
                }
                if (needSave) {
                    saveIdFile(context, GO_ID_KEY, goId);
                }
            }
        }
        return goId;
    }

    /**
     * Only existence is checked, so an empty file counts as present and getGoId does not rewrite
     * it.
     */
    public static boolean hasIdFile(String fileName) {
        StringBuilder sb = new StringBuilder();
        sb.append(storageDir);
        sb.append(fileName);
        File file = new File(sb.toString());
        return file.exists();
    }

    public static String generateGoId() {
        Random random = new Random();
        String randomStr = randomHex(random, 32);
        return String.valueOf(randomStr);
    }

    /**
     * Each digit is Integer.toHexString of nextInt(16), a value 0 to 15, so the length equals
     * numChars; null comes back only if an exception is thrown.
     */
    public static String randomHex(Random random, int numChars) {
        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < numChars; ++i) {
                sb.append(Integer.toHexString(random.nextInt(16)));
            }
            return sb.toString().toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void saveIdFile(Context context, String fileName, String id) {
        Logger.debug("saveIdToSdCard fileName: " + fileName);
        int perm = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Logger.debug("saveIdToSdCard status: " + perm);
        // Without WRITE_EXTERNAL_STORAGE granted, returns without writing, and callers are not
        // told.
        if (perm != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The lock is one of three string literals; literals are interned, so readIdFile and
        // saveIdFile for the same file name synchronise on the same object.
        String key;
        if (fileName.equals(GO_ID_KEY)) {
            key = GO_ID_KEY;
        } else if (fileName.equals(GA_ID_KEY)) {
            key = GA_ID_KEY;
        } else {
            key = "default";
        }
        synchronized (key) {
            File file = new File(storageDir + fileName);
            FileUtils.ensureParentDirectory(file.getAbsolutePath());
            FileOutputStream stream = null;
            try {
                // FileOutputStream truncates an existing file, so afterwards it holds only the new
                // ID in UTF-8.
                stream = new FileOutputStream(file);
                stream.write(id.getBytes("utf-8"));
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (null != stream) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static String readIdFile(Context context, String fileName) {
        String key;
        if (fileName.equals(GO_ID_KEY)) {
            key = GO_ID_KEY;
        } else if (fileName.equals(GA_ID_KEY)) {
            key = GA_ID_KEY;
        } else {
            key = "default";
        }
        String data = null;
        synchronized (key) {
            File file = new File(storageDir + fileName);
            if (!file.exists()) {
                return data;
            }
            // One read of at most 1024 bytes is made, so longer content is cut; a 32-character
            // goId fits.
            byte[] bytes = new byte[1024];
            FileInputStream stream = null;
            try {
                stream = new FileInputStream(file);
                int len = stream.read(bytes);
                if (len > 0) {
                    byte[] values = new byte[len];
                    for (int i = 0; i < len; i++) {
                        values[i] = bytes[i];
                    }
                    data = new String(values, "utf-8");
                    data.trim();
                    // CRLF pairs and then lone LF characters are removed anywhere in the text, so
                    // "abc\r\n" becomes "abc".
                    if (data.contains("\r\n")) {
                        data = data.replaceAll("\r\n", "");
                    }
                    if (data.contains("\n")) {
                        data = data.replaceAll("\n", "");
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (null != stream) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return data;
    }

    /**
     * 获取google id，会尝试调用GMS服务
     */
    public static String getGaIdOrFetch(Context context) {
        if (gaId == null) {
            synchronized (gaIdLock) {
                // The flag, not gaId, guards the fetch, so a lookup that found nothing is not
                // restarted by later calls.
                if (!gaIdInitialized) {
                    fetchGaId(context);
                    gaIdInitialized = true;
                }
            }
            // fetchGaId may leave gaId empty while GaIdFetchThread runs, so callers get
            // UNABLE_TO_RETRIEVE until the thread sets a value.
            return TextUtils.isEmpty(gaId) ? UNABLE_TO_RETRIEVE : gaId;
        }
        return gaId;
    }

    /**
     * 获取 Google id，如果发现ContentProvider调用返回为空，则调用getGaIdOrFetch(context)
     *
     * @see #getGaIdOrFetch(Context)
     *
     */
    public static String getGaIdFromProvider(Context context) {
        if (!TextUtils.isEmpty(gaId))
            return gaId;
        String id = null;
        ContentResolver resolver = context.getContentResolver();
        try {
            // Asks IdProvider via ContentResolver.call with method "getGoogleAdvertisingId" and
            // reads the "ga_id" key; any exception is logged and treated as no answer.
            Bundle result = resolver.call(IdProvider.CONTENT_URI, "getGoogleAdvertisingId", null, null);
            if (result != null) {
                id = result.getString("ga_id");
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        // An empty answer falls back to the local lookup; UNABLE_TO_RETRIEVE is returned but not
        // cached, so the next call asks the provider again.
        if (TextUtils.isEmpty(id)) {
            id = getGaIdOrFetch(context);
        } else if (!UNABLE_TO_RETRIEVE.equals(id)) {
            gaId = id;
        }
        return id;
    }

    /**
     * 获取 GoId，如果发现ContentProvider调用返回为空，则调用getGoId(context)
     *
     * @see #getGoId(Context)
     *
     */
    public static String getGoIdFromProvider(Context context) {
        if (!TextUtils.isEmpty(goId)) {
            Logger.log("TestId", "sGoId: " + goId);
            return goId;
        }
        String id = null;
        ContentResolver resolver = context.getContentResolver();
        try {
            // Same pattern with method "getGOId" and key "go_id"; an empty answer falls back to
            // getGoId, which generates an ID if none is stored.
            Bundle result = resolver.call(IdProvider.CONTENT_URI, "getGOId", null, null);
            if (result != null) {
                id = result.getString("go_id");
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        if (TextUtils.isEmpty(id)) {
            id = getGoId(context);
        } else if (!NOT_READY.equals(id)) {
            goId = id;
        }
        Logger.log("TestId", "goId: " + id);
        return id;
    }

    /**
     * Reads gaId from LocalStore, then from the ID file, back-filling whichever lacked it, and
     * starts GaIdFetchThread only when both are empty; it returns without waiting for that thread
     * and takes no lock itself.
     */
    public static void fetchGaId(Context context) {
        final LocalStore store = new LocalStore(context);
        boolean isNeedStore = false;
        boolean isNeedSaveIdFile = false;
        gaId = store.get("ga_id");
        if (TextUtils.isEmpty(gaId)) {
            gaId = readIdFile(context, GA_ID_KEY);
            isNeedStore = true;
            isNeedSaveIdFile = TextUtils.isEmpty(gaId);
        } else {
            isNeedSaveIdFile = !hasIdFile(GA_ID_KEY);
        }
        if (!TextUtils.isEmpty(gaId)) {
            if (isNeedSaveIdFile) {
                saveIdFile(context, GA_ID_KEY, gaId);
            }
            if (isNeedStore) {
                store.put("ga_id", gaId);
            }
        }
        if (TextUtils.isEmpty(gaId)) {
            final Thread thread = new GaIdFetchThread(context, store);
            thread.start();
        }
    }

}
