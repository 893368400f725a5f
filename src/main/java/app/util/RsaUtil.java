/*
 * Wraps RSA with PKCS#1 v1.5 padding for request parameters: values are encrypted with the public
 * key from AppConfig and decrypted with its private key, and both are carried as Base64.
 * encryptParams and decryptParams apply this only to entries whose key names look sensitive, while
 * encryptAllValues applies it to every entry. Each map method builds a new HashMap and leaves the
 * input untouched. If any entry fails, the method throws and returns no partial map.
 */
package app.util;

import app.config.AppConfig;

import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class RsaUtil {
    private final static String TAG = RsaUtil.class.getSimpleName();

    public static String encryptByPublicKey(String src) throws Exception {//public key 加密
        // The public key is decoded from Base64 and parsed as X.509 SubjectPublicKeyInfo; it is
        // rebuilt on every call.
        byte[] keyBytes = Base64Util.decode(AppConfig.rsaPublicKey);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPublicKey keyPublic = (RSAPublicKey) keyFactory.generatePublic(x509KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyPublic);
        // PKCS#1 v1.5 padding leaves room for the key size in bytes minus 11, e.g. 117 bytes with
        // a 1024-bit key, and longer input makes doFinal throw. getBytes uses the default charset.
        byte[] encrypedData = cipher.doFinal(src.getBytes());
        return Base64Util.encode(encrypedData);

    }

    public static String decryptByPrivateKey(String src) throws Exception {//private key 解
        // The private key must be in PKCS#8 form. The input must be Base64 ciphertext made by
        // encryptByPublicKey with the matching public key.
        byte[] keyBytes = Base64Util.decode(AppConfig.rsaPrivateKey);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPrivateKey privateKey = (RSAPrivateKey) keyFactory.generatePrivate(pkcs8KeySpec);
        byte[] data = Base64Util.decode(src);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] decryData = cipher.doFinal(data);
        return new String(decryData);

    }

    // only sensitive keys (phone, password, money, ...) get encrypted
    public static Map<String, String> encryptParams(Map<String, String> params) throws Exception {
        Map<String, String> ret = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value;
            // Keys are matched by substring, so "username", "user_id" and "phone_number" are
            // encrypted while "nick" passes through unchanged. This list must match the one in
            // decryptParams, or a value encrypted here would not be decrypted there.
            if (!key.contains("phone") && !key.contains("password") && !key.contains("money") &&
                    !key.contains("verify") && !key.contains("object") && !key.contains("account")
                    && !key.contains("user")) {
                value = entry.getValue();
                ret.put(key, value);
            } else {
                value = encryptByPublicKey(entry.getValue());
                ret.put(key, value);
            }
            ret.put(key, value);
        }
        // The map is logged after encryption, so sensitive entries appear only as ciphertext.
        LogUtil.debug(TAG, ret.toString());
        return ret;
    }

    public static Map<String, String> encryptAllValues(Map<String, String> params) throws Exception {
        Map<String, String> ret = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            ret.put(key, encryptByPublicKey(entry.getValue()));
        }
        LogUtil.debug(TAG, ret.toString());
        return ret;
    }

    // only sensitive keys (phone, password, money, ...) get decrypted
    public static Map<String, String> decryptParams(Map<String, String> params) throws Exception {
        Map<String, String> ret = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            if (!key.contains("phone") && !key.contains("password") && !key.contains("money") &&
                    !key.contains("verify") && !key.contains("object") && !key.contains("account")
                    && !key.contains("user")) {
                ret.put(key, entry.getValue());
            } else {
                ret.put(key, decryptByPrivateKey(entry.getValue()));
            }
        }
        // Only key names are logged here, because the values are now plaintext.
        LogUtil.debug(TAG, ret.keySet().toString());
        return ret;
    }
}
