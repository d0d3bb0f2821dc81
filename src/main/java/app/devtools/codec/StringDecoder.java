/*
 * Converts between byte arrays and Base64 text with the platform Base64 class. Encoding writes a
 * single unwrapped line. Decoding uses the default flags, so decode(encode(b)) gives back the same
 * bytes.
 */
package app.devtools.codec;

import android.util.Base64;

/**
 * Base64 text for bytes, and back.
 */
public class StringDecoder {

    /**
     * The bytes as one line of Base64 text.
     */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * The bytes of Base64 text; line breaks in the text are skipped. Throws
     * IllegalArgumentException on text that is not Base64.
     */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
