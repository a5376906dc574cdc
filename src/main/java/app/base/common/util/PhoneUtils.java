package app.base.common.util;

import java.util.regex.Pattern;

/**
 * Checks of phone numbers entered by the user.
 */
public final class PhoneUtils {

    /** A mainland mobile number: 11 digits starting with 1 and a digit 3-9. */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    private PhoneUtils() {
    }

    public static boolean isValidPhone(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
