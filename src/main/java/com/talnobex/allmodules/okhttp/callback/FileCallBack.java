/*
 * Saves a downloaded response to disk and hands the caller the resulting File. The folder and name
 * are fixed at construction, and the body is streamed in chunks rather than held in memory.
 */
package com.talnobex.allmodules.okhttp.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

/**
 * Writes the response body to destFileName in destFileDir, making the folder when missing.
 */
public abstract class FileCallBack extends Callback<File> {
    public final String destFileDir;
    public final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // FileOutputStream truncates an existing file of the same name, so a repeat download
        // overwrites the earlier copy.
        File file = new File(dir, destFileName);
        // Try-with-resources closes both streams even when a read or write throws; the IOException
        // then leaves parseNetworkResponse and no File is returned.
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            // The copy loop stops when read returns -1 at end of stream, and it writes only the
            // bytes read each time, since the last chunk is usually shorter than 2048.
            byte[] buffer = new byte[2048];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }
}
