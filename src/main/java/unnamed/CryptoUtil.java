package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Payload encoding shared with the servers: data is the Base64 (UTF-8) of an RC4 hex string
 * (Rc4Cipher). decodeBase64 undoes the Base64 step and decryptData the RC4 step.
 */
public class CryptoUtil {

    /**
     * Base64 text to its UTF-8 string. Null stays null; invalid Base64 throws
     * IllegalArgumentException.
     */
    public static String decodeBase64(String data) {
        if (data == null) {
            return null;
        }
        return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * RC4 hex string to its plain text. Null stays null.
     */
    public static String decryptData(String data) {
        return Rc4Cipher.decrypt(data);
    }
}
