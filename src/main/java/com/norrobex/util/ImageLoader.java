package com.norrobex.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads images by URL: from memory, else from a file in the given directory, else from the
 * network (saving the file). Results reach the listener on the main thread.
 */
public class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    public final LruCache<String, Bitmap> memoryCache = new LruCache<>(32);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface OnImageLoadedListener {
        void onImageLoaded(Bitmap bitmap, String url);
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public Bitmap getCachedBitmap(String url) {
        return memoryCache.get(url);
    }

    /**
     * Loads on a background thread. A failed load reports nothing.
     */
    public void loadBitmap(final String cacheDir, final String url, final OnImageLoadedListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(cacheDir, url);
                if (bitmap == null) {
                    return;
                }
                memoryCache.put(url, bitmap);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onImageLoaded(bitmap, url);
                    }
                });
            }
        }).start();
    }

    private Bitmap load(String cacheDir, String url) {
        File file = new File(cacheDir, String.valueOf(url.hashCode()));
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap != null) {
                return bitmap;
            }
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream input = connection.getInputStream();
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.close();
            input.close();
            connection.disconnect();
            return BitmapFactory.decodeFile(file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
