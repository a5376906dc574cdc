package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times given in seconds or milliseconds: values below 1e11 are taken as seconds (1e11
 * seconds is far in the future, 1e11 milliseconds is in 1973), larger ones as milliseconds.
 */
public class DateUtils {

    private static final String DATE = "yyyy-MM-dd";

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    private static long toMillis(long time) {
        return Math.abs(time) < 100000000000L ? time * 1000L : time;
    }

    private static String formatWith(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(toMillis(time)));
    }

    /**
     * "yyyy-MM-dd HH:mm".
     */
    public static String format(long time) {
        return formatWith(time, DATE_TIME);
    }

    /**
     * A list time relative to now: "HH:mm" on the same day, "MM-dd" in the same year, else
     * "yyyy-MM-dd".
     */
    public static String format(long time, long now) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(toMillis(time));
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(toMillis(now));
        if (then.get(Calendar.YEAR) != today.get(Calendar.YEAR)) {
            return formatWith(time, DATE);
        }
        if (then.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)) {
            return formatWith(time, "MM-dd");
        }
        return formatWith(time, "HH:mm");
    }

    /**
     * "yyyy-MM-dd".
     */
    public static String formatDate(long time) {
        return formatWith(time, DATE);
    }

    public static String formatDateTime(long time) {
        return format(time);
    }

    public static String formatTime(long time) {
        return format(time);
    }

    public static String formatMillis(long time) {
        return format(time);
    }

    public static String formatTimestamp(long time) {
        return format(time);
    }
}
