package com.cs.common.utils;

import app.util.PhoneValidator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Phone number checks of the older screens.
 */
public class CheckUtils {

    private static final Pattern NUMBER = Pattern.compile("1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}");

    public static boolean isTelPhoneNumber(String phone) {
        return PhoneValidator.isValid(phone);
    }

    /** The first mobile or fixed-line number in the text, or "" when there is none. */
    public static String findPhoneNumber(String text) {
        Matcher m = NUMBER.matcher(text);
        return m.find() ? m.group() : "";
    }
}
