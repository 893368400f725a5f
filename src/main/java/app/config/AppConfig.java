/*
 * Holds process-wide state and constants. accessToken is set by FirstActivity.computeSignature and
 * is sent as the signature field. sessionCookie, when set, is sent as the Cookie header of every
 * JsonObjectPostRequest. Both are plain static fields: they stay null until written, and nothing
 * here saves them, so a new process starts with them unset. The name arrays are looked up by
 * index.
 */
package app.config;

/**
 * 全局配置：请求签名、会话 Cookie、RSA 密钥对以及抢单大厅的筛选项。
 */
public class AppConfig {
    // 请求签名，由 FirstActivity.computeSignature 计算
    public static String accessToken;
    // 自动登录时服务器返回的会话 Cookie
    public static String sessionCookie;

    // RSA 密钥对（1024 位，Base64：X.509 公钥，PKCS#8 私钥）
    public static final String rsaPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCX27cnYVVZ081ukE0L4G+TpKGgXNEDZ5E6oQtUpYAk8gUcvdeMs0YRYddMEbZwDsPLGKIuUS6jgOXob6jazPnloonbuQIY5jh8ganVuQuFcbgeIgK+Skgu5eE0MrlyUZscn0ur946vFDPzenwfr6gQohQLJoJnDTZdfUujOtmRxwIDAQAB";
    public static final String rsaPrivateKey = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEBPzRSBAatrzjfYKyMhR6GWRxkm3YtyqFn6JAlfKnwB5YnmNHlGMq823yzEpSu33sKaeIXm8tPwd9VWsKD6qudqCxB+xIlpox5JcspAVqDntB4D2WbzV8gXz0LCT2h0FGtoAJAhbcpF3a7zo8LU/O8dZ+ioECmVHvompvZHi21A7J81XHRRoFFEAAVaGYU/ldtegb9L8p3I65J12tB4KGjvRKctjZFqiB3jrjbJY+Q/M6OWV8EZvLbRZ2olmj+EpXOw4ICTcCTHuE9qK1Ds/VK1xxvDPoaNMIpMlRqayriprjjZzGBYaUtMnbrXi9T+N7aSkB3K97CbJs6trtCeebSYu1rgMnInxf0Q/nwpGSXSIWMtw6TfYjQMOyv5s1kj290rkWepK8q4BBe9EWe+MSTfJgyS/IFHm2SWrMdGcTDIhlgrN0TM9aFgLi8TA4GmRgYYHZrJxGnt0T1bmzbU+j6j4jt2odHbPdSxeAqqOiNU+nnqvX/8i+++F6cL617qHgWj/K1gYcguSadiBLvH4Os7uTzVwSD0mesFKiDCMCwKLbH5ddPZanPYAHCd1SbCbJm8ugLpqeFTxQO62sKOVdUK+GXCdDbybzJHhVUDKtj+OwYWDWutTEHCl/xqxmEml+Gd16pl3AInBOlqOV3Np4gW9Q3oE5lvCS4p0ADuKeFgolcTAJnkooKip73MHlyh7QJ+whwwPEbqSZLVnLIP5+zoghrn7SEglR63KmIFWv1iUnKqPoP4Hmrem6ltOHjT3YD8JVziVmheQ67udej9+c7UGB4/VREnpqKWU==";

    // 下标即 business_type
    public static final String[] orderTypeNames = {"全部订单", "宿舍超市", "校园外卖", "校园商城"};
    public static final String[] sortTypeNames = {"默认排序", "商家指定", "时间最高", "时间最低", "价格最高", "价格最低"};
}
