/*
 * Singleton that stores strings as files under a fixed subfolder of the app's external cache
 * directory. Each file is named by Md5Utils.md5Salted of the given name, so a save and a later
 * read with the same name reach the same file. Holder-class initialization creates the instance on
 * the first getInstance call.
 */
package e.p.a.cache;

import android.content.Context;

import app.util.FileUtils;
import app.util.Md5Utils;

import java.io.File;

public class CacheManager {

    public String cacheDirName = "cache1";

    public CacheManager() {
    }

    private static class InstanceHolder {
        public static final CacheManager instance = new CacheManager();

        public InstanceHolder() {
        }
    }

    public static CacheManager getInstance() {
        return InstanceHolder.instance;
    }


    private String getCacheDir(Context context) {
        return context.getExternalCacheDir() + File.separator + cacheDirName;
    }

    /**
     * Returns the stored file's contents as read by FileUtils, not a path.
     */
    public String getFilePath(Context context, String originFileName) {
        String fileName = Md5Utils.md5Salted(originFileName);
        String cacheDir = getCacheDir(context);
        return FileUtils.readFileToString(cacheDir + File.separator + fileName);
    }

    public void saveToCache(Context context, String originFileName, String content) {
        String cacheDir = getCacheDir(context);
        File file = new File(cacheDir);
        // The folder is created on the first save, and reads never create it.
        if (!file.exists()) {
            file.mkdir();
        }
        String fileName = Md5Utils.md5Salted(originFileName);
        FileUtils.writeStringToFile(content, cacheDir + File.separator + fileName);
    }

}
