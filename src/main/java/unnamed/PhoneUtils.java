/*
 * Tells whether text is exactly an 11-digit mobile number; null, spaces or a plus sign fail.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Phone number checks.
 */
public final class PhoneUtils {

    // 中国大陆手机号：1 开头的 11 位数字
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private PhoneUtils() {
    }

    public static boolean isPhoneNumber(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }
}
