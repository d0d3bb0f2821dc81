/*
 * Keeps the module's two download folders, for files and for videos, in one shared instance.
 * initDirs must run before the getters, which return null until then.
 */
package com.talnobex.allmodules.util;

import android.content.Context;

import java.io.File;

/**
 * Where the module keeps its downloads: files (apps) in the folder initDirs names, videos in one
 * folder of their own, both under the app's files.
 */
public class PathUtil {
    public static PathUtil sInstance;
    public File filePath;
    public File videoPath;

    public static synchronized PathUtil getInstance() {
        if (sInstance == null) {
            sInstance = new PathUtil();
        }
        return sInstance;
    }

    /**
     * root, when given, is a sub folder for both paths.
     */
    public void initDirs(String root, String dirName, Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, so the app's
        // internal files folder is used instead.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        if (root != null) {
            base = new File(base, root);
        }
        // With root "ads" and dirName "apk", the folders are base/ads/apk and base/ads/video.
        filePath = new File(base, dirName);
        videoPath = new File(base, "video");
        // mkdirs is harmless when the folders already exist, and its result is not checked.
        filePath.mkdirs();
        videoPath.mkdirs();
    }

    public File getFilePath() {
        return filePath;
    }

    public File getVideoPath() {
        return videoPath;
    }
}
