package com.cs.common.utils;

/**
 * Date text of the older screens, formatted by app.util.DateUtils.
 */
public class DateUtils {

    /** "yyyy-MM-dd HH:mm" of a time in milliseconds. */
    public static String transforMillToDate(long millis) {
        return app.util.DateUtils.format(millis);
    }
}
