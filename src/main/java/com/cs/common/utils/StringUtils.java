package com.cs.common.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers of the older screens; empty checks go to app.util.StringUtils.
 */
public class StringUtils {

    /** Text shown where a value is missing. */
    private static final String UNKNOWN = "未知";

    public static boolean hasLength(String text) {
        return app.util.StringUtils.isNotEmpty(text);
    }

    /** True when the list has items (the older screens read it as "passes the null check"). */
    public static boolean isNullList(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Boolean.FALSE when the text is shorter than length, a message when it is longer, and the
     * length itself when it is exactly that long.
     */
    public static Object validateLength(String text, int length) {
        int n = text == null ? 0 : text.length();
        if (n < length) {
            return Boolean.FALSE;
        }
        if (n > length) {
            return "长度不能超过" + length;
        }
        return n;
    }

    /** Shows the value, or "未知" when it is empty. */
    public static void isNull(TextView view, String value) {
        view.setText(hasLength(value) ? value : UNKNOWN);
    }

    /** Shows the format resource filled with the value, or with "未知" when it is empty. */
    public static void isNullText(String value, TextView view, int formatRes) {
        view.setText(view.getContext().getString(formatRes, hasLength(value) ? value : UNKNOWN));
    }

    /** The text with [start, end) in the colour resource and scaled by size. */
    public static SpannableString getSpannableText(Context context, String text, int colorRes, int start, int end, float size) {
        SpannableString span = new SpannableString(text);
        start = Math.max(0, Math.min(start, text.length()));
        end = Math.max(start, Math.min(end, text.length()));
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static String arrayToDelimitedString(Object[] array, String delimiter) {
        return app.util.StringUtils.join(array, delimiter);
    }

    public static String[] delimitedListToStringArray(String text, String delimiter) {
        if (!hasLength(text)) {
            return new String[0];
        }
        List<String> parts = new ArrayList<>();
        int from = 0;
        int at;
        while ((at = text.indexOf(delimiter, from)) >= 0) {
            parts.add(text.substring(from, at));
            from = at + delimiter.length();
        }
        parts.add(text.substring(from));
        return parts.toArray(new String[0]);
    }

    public static String getFilename(String path) {
        return app.util.StringUtils.getFileName(path);
    }
}
