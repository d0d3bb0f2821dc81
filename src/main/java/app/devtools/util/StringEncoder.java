/*
 * Decodes Base64 text with the default flags and reads the bytes as UTF-8. Text that is not Base64
 * throws IllegalArgumentException.
 */
package app.devtools.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Transport coding of server text.
 */
public class StringEncoder {

    /**
     * Turns text the server sent in Base64 transport form back into plain UTF-8 text.
     */
    public static String encode(String text) throws UnsupportedEncodingException {
        // Java guarantees the UTF-8 charset, so the declared UnsupportedEncodingException does not
        // arise for this name.
        return new String(Base64.decode(text, Base64.DEFAULT), "UTF-8");
    }
}
