/*
 * Base64 text conversion via Android's codec, using the platform default charset for both
 * directions.
 */
package app.teldevex;

import android.util.Base64;

import java.nio.charset.Charset;

public class Base64Util {

    public static final Charset CHARSET = Charset.defaultCharset();

    public static String decodeBase64(String base64str) {
        byte[] result = Base64.decode(base64str, Base64.DEFAULT);
        return new String(result, CHARSET);
    }

    public static String encodeBase64(String text) {
        byte[] txtByte = text.getBytes(CHARSET);
        // DEFAULT flags insert line breaks into long encoded output.
        return Base64.encodeToString(txtByte, Base64.DEFAULT);
    }
}
