/*
 * Decrypts AES/CBC/PKCS5Padding ciphertext obtained from StringDecoder.decode, using the UTF-8
 * bytes of the key and IV; any exception is printed and yields null.
 */
package app.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.devtools.codec.StringDecoder;

/**
 * Aes解密工具
 */
public class AesDecryptor {
    public static String decryptAes(String value, String encryptKey, String encryptIV) {
        try {
            // The IV must encode to 16 UTF-8 bytes and the key to 16, 24 or 32, or init throws.
            IvParameterSpec iv = new IvParameterSpec(encryptIV.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(encryptKey.getBytes("UTF-8"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            byte[] decrypted = cipher.doFinal(StringDecoder.decode(value));
            return new String(decrypted);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }
}
