/*
 * Applies the RC4 stream cipher with the shared static key; because it XORs the input with a
 * keystream, rc4Crypt both encrypts and decrypts. Every call rebuilds the key state through
 * initKeyState, so the keystream restarts each time. encrypt and decryptToString work on raw
 * bytes, while encryptToHex and decrypt pass through bytesToHex and hexToBytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * 类说明：RC4 加密工具类
 */
public class Rc4Cipher {
    /**
     * Read by every rc4Crypt call; changing it changes the keystream for all later encryptions and
     * decryptions.
     */
    public static String key = "BvloPNTwq=";

    public static byte[] rc4Crypt(byte[] binaryByteData) {
        byte[] key = initKeyState(Rc4Cipher.key);
        byte[] result = new byte[binaryByteData.length];

        int x = 0;
        int y = 0;
        int xorIndex = 0;
        for (int i = 0; i < binaryByteData.length; i++) {
            // Keystream step: advance x, add the state byte at x to y, swap the two entries, then
            // XOR the input with the entry at their summed index, all modulo 256.
            x = (x + 1) & 0xff;
            y = ((key[x] & 0xff) + y) & 0xff;
            byte tmp = key[x];
            key[x] = key[y];
            key[y] = tmp;
            xorIndex = (key[x] & 0xff) + (key[y] & 0xff) & 0xff;
            result[i] = (byte) (binaryByteData[i] ^ key[xorIndex]);
        }
        return result;
    }

    /**
     * 加密
     *
     * @param data 要加密的源数据
     * @return 加密后的字节数组
     */
    public static byte[] encrypt(String data) {
        if (data == null) {
            return null;
        }
        return rc4Crypt(data.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 加密
     *
     * @param data 要加密的源数据
     * @return 加密后的十六进制字符串
     */
    public static String encryptToHex(String data) {
        if (data == null) {
            return null;
        }
        String hexData = new String(encrypt(data));
        return bytesToHex(hexData);
    }

    public static String decrypt(String data) {
        if (data == null) {
            return null;
        }
        return new String(rc4Crypt(hexToBytes(data)));
    }

    /**
     * 解密
     *
     * @param cipherBinaryByteData 需要解密的密文（不需要转十六进制）
     * @return 解密后的结果
     */
    public static String decryptToString(byte cipherBinaryByteData[]) {
        if (cipherBinaryByteData == null) {
            return null;
        }
        return new String(rc4Crypt(cipherBinaryByteData));
    }

    public static byte[] hexToBytes(String hexString) {
        // Two hex characters make one byte, so "0a1f" gives 2 bytes (0x0a, 0x1f); an odd trailing
        // character is dropped by the integer division.
        byte[] bytes = new byte[hexString.length() / 2];
        byte[] hsb = hexString.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = combineHexDigits(hsb[i * 2], hsb[i * 2 + 1]);
        }
        return bytes;
    }

    public static byte[] initKeyState(String key) {
        byte[] newKey = key.getBytes(StandardCharsets.UTF_8);
        byte[] keyState = new byte[256];
        for (int i = 0; i < 256; i++) {
            keyState[i] = (byte) i;
        }
        // An empty key yields null instead of a state array.
        if (newKey.length == 0) {
            return null;
        }

        int i = 0;
        int key_j = 0;
        while (i < 256) {
            // Key scheduling: j accumulates the key byte (the key repeats cyclically) and the
            // state byte, then entries i and j swap.
            key_j = ((newKey[i % newKey.length] & 0xff) + (keyState[i] & 0xff) + key_j) & 0xff;
            byte tmp = keyState[i];
            keyState[i] = keyState[key_j];
            keyState[key_j] = tmp;
            i++;
        }
        return keyState;
    }

    public static byte combineHexDigits(byte hexDigitHigh, byte hexDigitLow) {
        byte byteHigh = Byte.decode("0x" + new String(new byte[]{
                hexDigitHigh
        }));
        byte byteLow = Byte.decode("0x" + new String(new byte[]{
                hexDigitLow
        }));
        // For '1' and 'f': 1 << 4 = 16, XOR 15 = 31 (0x1f); a high digit of 8 or more wraps
        // negative but keeps the right bits.
        byteHigh <<= 4;
        byteHigh ^= byteLow;
        return byteHigh;
    }

    /**
     * 二进制转字符
     */
    public static String bytesToHex(String hexData) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < hexData.length(); i++) {
            // Each char is masked to its low 8 bits and padded to two digits, so a char of value
            // 10 becomes "0a".
            int b = (int) hexData.charAt(i) & 0xFF;
            String h = Integer.toHexString(b);
            if (h.length() == 1) {
                h = "0" + h;
            }
            sb.append(h);
        }
        return sb.toString();
    }
}
