/*
 * Inflates a gzip stream fully into memory, 1 KB at a time, and decodes the result as UTF-8. Any
 * format or read error is printed and turned into null, so callers must check for null.
 */
package app.devtools.zip;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * Gzip helpers for server bodies.
 */
public class ZipUtil {

    /**
     * Reads a gzip stream to the end and returns its content as UTF-8 text; null if it cannot be
     * read.
     */
    public static String unzip(InputStream is) {
        GZIPInputStream gzip = null;
        try {
            // The constructor reads and checks the gzip header at once, so input that is not gzip
            // fails here and goes to the catch.
            gzip = new GZIPInputStream(is);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = gzip.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing the gzip stream also closes the stream passed in. If the header check
            // failed, gzip is still null and that stream is left open.
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
