// Stand-in for the live-class SDK's request signer and recording decryptor (app.util3.PlaybackDecryptor), missing from the vendored sources.
package app.util3;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs the live service's auth requests (MD5 of the sorted parameters and the secret, in hex).
 * Recorded lessons are encrypted with the live service's own scheme, which this stand-in does not
 * have: decrypting fails.
 */
public final class PlaybackDecryptor {
    private PlaybackDecryptor() {
    }

    public static String sign(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String encrypted, String key) throws Exception {
        throw new Exception("the live service's recording encryption is not available");
    }
}
