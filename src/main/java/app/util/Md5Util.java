/*
 * Returns the hex-encoded MD5 digest of a string, and the digest of a fixed built-in string.
 */
package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5(String text) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII text is hashed in that
            // encoding.
            digest.update(text.getBytes());

            StringBuffer sb = new StringBuffer();
            byte[] digest_byte = digest.digest();
            for (int i = 0; i < digest_byte.length; i++) {
                // Java bytes are signed: 0xFF reads as -1, becomes 255 and prints as "ff", and 10
                // gets a leading zero as "0a". This gives 32 hex characters for the 16-byte
                // digest.
                int n = digest_byte[i];
                if (n < 0) {
                    n += 256;
                }
                if (n < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(n));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Returns an empty string if MD5 is unavailable.
        return "";
    }
    public static String getDefaultDigest() {
    	return md5("YOUR_APP_SECRET");
    }
}
