/*
 * Decodes a Base64 config body. The tail of the decoded text yields a key through two XOR passes
 * and an MD5, and the head, XORed with that key, is Base64-decoded again to give the config text.
 */
package app.support;

import android.util.Base64;

import com.blankj.utilcode.util.EncryptUtils;

public class ConfigDecoder {

    /**
     * XORs each char with the key, which repeats cyclically; the output has the input's length,
     * and an empty key throws ArithmeticException on i % 0.
     */
    private static String xorString(String str, String key) {
        char[] dataChars = str.toCharArray();
        char[] keyChars = key.toCharArray();
        char[] resultChars = new char[dataChars.length];

        for (int i = 0; i < dataChars.length; i++) {
            resultChars[i] = (char) (dataChars[i] ^ keyChars[i % key.length()]);
        }

        return new String(resultChars);
    }

    public static String decodeConfig(String body) {
        String sign = new String(android.util.Base64.decode(body.getBytes(), Base64.NO_WRAP));
        // The last 26 characters carry the key material; the rest is the payload.
        String tempKey = xorString(sign.substring(sign.length() - 13), "REPLACE_WITH_KEY");
        // The lowercase 32-character MD5 hex becomes the payload key; bodies shorter than 26
        // decoded chars make substring throw.
        tempKey = EncryptUtils.encryptMD5ToString(xorString(sign.substring(sign.length() - 26,
                sign.length() - 13), tempKey) + tempKey + "").toLowerCase();

        String config = xorString(sign.substring(0, sign.length() - 26), tempKey);
        config = new String(android.util.Base64.decode(config.getBytes(), Base64.NO_WRAP));
        return config;
    }
}
