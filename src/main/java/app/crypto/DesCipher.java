/*
 * Encrypts and decrypts strings with DES, using the raw bytes of a key string as the key and
 * carrying ciphertext as Base64 text. encrypt turns UTF-8 plaintext into Base64, and decrypt
 * reverses it, so a value only round-trips when both calls get the same key string. Each call
 * builds its own key and Cipher, so the methods share no state. The Safe variants return null
 * instead of throwing.
 */
package app.crypto;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/** DES加密工具 */
public class DesCipher {

    public static final String TAG = "DesUtil";

    public static String encrypt(String hexKey,String plainText)
        throws NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException
    {
        // The key string's bytes in the platform default charset are used directly, not parsed.
        // DESKeySpec reads the first 8 bytes and throws InvalidKeyException if there are fewer, so
        // a 7-character ASCII key fails here.
        DESKeySpec desKey = new DESKeySpec(hexKey.getBytes());
        //创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey
        SecretKey securekey = SecretKeyFactory.getInstance("DES").generateSecret(desKey);
        //using DES in ECB mode
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, securekey);
        // Base64, no line wrapping
        return Base64.encodeToString(cipher.doFinal(plainText.getBytes("utf-8")), 2);
    }

    public static String decrypt(String hexKey,String cryptText)
        throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException
    {
        DESKeySpec desKey = new DESKeySpec(hexKey.getBytes());
        SecretKey securekey = SecretKeyFactory.getInstance("DES").generateSecret(desKey);
        //using DES in ECB mode
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, securekey);

        // Base64, no line wrapping
        byte[] bt = Base64.decode(cryptText.getBytes(), 2);

        // Bytes are decoded as UTF-8 to mirror encrypt. Malformed Base64 makes Base64.decode above
        // throw IllegalArgumentException, which is not among the declared exceptions.
        return new String(cipher.doFinal(bt), "utf-8");
    }

    /**
     * Every exception and error is caught and reported only as null, so callers cannot tell a bad
     * key from bad input.
     */
    public static String encryptSafe(String key, String text) { try { return encrypt(key, text); } catch (Throwable t) { } return null; }

    /**
     * Returns null on any failure, including a short key or malformed Base64, so a null result
     * must be checked before use.
     */
    public static String decryptSafe(String key, String text) { try { return decrypt(key, text); } catch (Throwable t) { } return null; }
}
