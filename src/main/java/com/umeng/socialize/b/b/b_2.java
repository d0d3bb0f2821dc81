/*
 * Manages a umeng_cache folder for temporary image files and reads files into byte arrays. The
 * shared instance b is built at class load and keeps the app cache directory's canonical path in a
 * as a fallback. b() joins c(), which picks and creates the folder, with d(), which names a file
 * from the current time, and recreates that file empty.
 */
package com.umeng.socialize.b.b;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.umeng.socialize.utils.ContextUtil;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.utils.SocializeUtils;
import com.umeng.socialize.utils.UmengText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class b_2 {
    public static b_2 b = new b_2();
    /**
     * Empty if resolving the cache path threw IOException; c() uses it only below Android 10 when
     * external storage gives no path.
     */
    public String a = "";

    public b_2() {
        try {
            a = ContextUtil.getContext().getCacheDir().getCanonicalPath();
        } catch (IOException e) {
            SLog.error(e);
        }
    }

    public static b_2 a() {
        // A fresh instance is made only when b is null, and it is not stored back.
        return b == null ? new b_2() : b;
    }

    public File b() throws IOException {
        // Any existing file of that name is deleted first; two calls in the same millisecond get
        // the same name, so the second replaces the first.
        File file = new File(c(), d());
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        return file;
    }

    public File c() throws IOException {
        String newPath = "";
        // From Android 10 the app-specific external directory is used; below that the storage
        // root, then a, then "".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            newPath = ContextUtil.getContext().getExternalFilesDir(null).getPath();
        } else {
            if (Environment.getExternalStorageDirectory() != null && !TextUtils.isEmpty(Environment.getExternalStorageDirectory().getCanonicalPath())) {
                newPath = Environment.getExternalStorageDirectory().getCanonicalPath();
            } else if (!TextUtils.isEmpty(a)) {
                newPath = a;
                SLog.E(UmengText.CACHE.SD_NOT_FOUNT);
            } else {
                newPath = "";
                SLog.E(UmengText.CACHE.SD_NOT_FOUNT);
            }
        }
        File result = new File(newPath + "/umeng_cache/");
        if (!result.exists()) {
            result.mkdirs();
        }
        return result;
    }

    public String d() {
        // The name depends only on the millisecond timestamp.
        String nameHash = SocializeUtils.hexdigest(String.valueOf(System.currentTimeMillis()));
        String filename = nameHash + ".jpg";
        return filename;
    }

    // On a read failure a one-byte array is returned instead of null
    public byte[] a(File file) {

        int len = 0;
        byte[] buffer = new byte[4096];
        byte[] img = null;
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream output = null;
        try {
            fileInputStream = new FileInputStream(file);
            output = new ByteArrayOutputStream();
            // Copies in 4096-byte chunks until read returns -1.
            while ((len = fileInputStream.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            img = output.toByteArray();
        } catch (Throwable e) {
            SLog.error(UmengText.IMAGE.READ_IMAGE_ERROR, e);
            // Catching Throwable covers errors as well, and a genuine one-byte file gives the same
            // length.
            img = new byte[1];
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                SLog.error(UmengText.IMAGE.CLOSE, e);
            }
        }
        return img;
    }
}
