/*
 * Produces lowercase 32-character hex MD5 digests. md5Keyed hashes text framed by a fixed prefix
 * and suffix, and md5Salted hashes text followed by SALT.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static final String SALT = "YOUR_SIGN_SALT";

    public static String md5Keyed(String text) {
        String toEncrypt = "huo" + text + "book";
        return md5Hex(toEncrypt);
    }

    public static String md5Hex(String inputStr) {
        try {
            // getBytes uses the platform default charset, while md5Salted encodes as UTF-8, so the
            // two can differ for non-ASCII text.
            byte[] hash = MessageDigest.getInstance("MD5").digest(inputStr.getBytes());
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < hash.length; i++) {
                int width = hash[i] & 0xff;
                // Bytes below 16 are padded to two digits, e.g. 0x0a becomes "0a" rather than "a".
                if (width < 16)
                    hexString.append("0");
                hexString.append(Integer.toHexString(width));
            }
            return hexString.toString();
        } catch (Exception e) {
            // Checked exceptions from the digest are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    public static String md5Salted(String text) {
        String textSalted = text + SALT;
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(textSalted.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            System.out.println("NoSuchAlgorithmException caught!");
            System.exit(-1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] byteData = md.digest();
        StringBuffer sb = new StringBuffer();
        for (byte aByteData : byteData) {
            int value = aByteData & 0xff;
            // Same two-digit padding as md5Hex.
            if (Integer.toHexString(value).length() == 1) {
                sb.append("0");
                sb.append(Integer.toHexString(value));
            } else {
                sb.append(Integer.toHexString(value));
            }
        }
        return sb.toString();

    }
}
