package app.util;

import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Collection;

/**
 * Null-safe checks and helpers for strings and lists.
 */
public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * True when the text holds a character other than whitespace.
     */
    public static boolean hasText(String text) {
        return text != null && text.trim().length() > 0;
    }

    public static boolean isNotBlank(String text) {
        return hasText(text);
    }

    public static boolean hasItems(Collection<?> list) {
        return isNotEmpty(list);
    }

    public static boolean hasElements(Collection<?> list) {
        return isNotEmpty(list);
    }

    public static boolean isListNotEmpty(Collection<?> list) {
        return isNotEmpty(list);
    }

    public static boolean isListValid(Collection<?> list) {
        return isNotEmpty(list);
    }

    public static boolean isNotEmptyList(Collection<?> list) {
        return isNotEmpty(list);
    }

    /**
     * Shows "" for null.
     */
    public static void setText(TextView view, String text) {
        view.setText(text == null ? "" : text);
    }

    public static String join(Collection<?> items, String separator) {
        return items == null ? "" : join(items.toArray(), separator);
    }

    public static String join(Object[] items, String separator) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                if (i > 0) {
                    builder.append(separator);
                }
                builder.append(items[i]);
            }
        }
        return builder.toString();
    }

    /**
     * The part after the last '/'.
     */
    public static String getFileName(String path) {
        return path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The part of the file name after its last '.', or "" when there is none.
     */
    public static String getExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * Bytes as B, KB, MB or GB with up to two decimals, e.g. 12595 gives "12.3KB".
     */
    public static String formatFileSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("#.##").format(value) + units[unit];
    }
}
