/*
 * Wraps the JDK encoder and decoder. decode throws IllegalArgumentException on text that is not
 * valid Base64.
 */
package app.util;

/**
 * 标准 Base64，不换行。
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String base64) {
        return java.util.Base64.getDecoder().decode(base64);
    }
}
