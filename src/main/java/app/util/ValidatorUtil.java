/*
 * matches requires the whole string to fit the pattern, so surrounding spaces or a country prefix
 * fail, and null returns false.
 */
package app.util;

/**
 * 输入校验。
 */
public class ValidatorUtil {

    /**
     * 中国大陆手机号：以 1 开头的 11 位数字。
     */
    public static boolean isMobileNumber(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }
}
