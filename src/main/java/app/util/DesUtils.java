/*
 * Encrypts and decrypts text with a single-key DES cipher whose key comes from DES_KEY, carrying
 * the ciphertext as Base64 text. decrypt reverses encrypt: it Base64-decodes first, then runs the
 * cipher in decrypt mode. Both methods swallow any exception and return their input unchanged, so
 * a caller cannot tell a failure from a result.
 */
package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtils {
    public static final String DES_KEY = "YOUR_DES_KEY";

    public static String decrypt(String encrypted) {
        try {
            // DESKeySpec takes the first 8 bytes of the UTF-8 key, and both methods must build the
            // key the same way for decrypt to undo encrypt.
            DESKeySpec desKeySpec = new DESKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

            byte[] encryptedBytes = Base64.decode(encrypted, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            return new String(decryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return encrypted;
        }
    }

    public static String encrypt(String text) {
        try {
            DESKeySpec desKeySpec = new DESKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] encryptedBytes = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));

            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return text;
        }
    }
}
