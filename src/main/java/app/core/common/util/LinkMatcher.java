package app.core.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the phone number in a detail value that the form views turn into a dial link.
 */
public final class LinkMatcher {

    // A mobile number (11 digits starting with 1) or a landline with its area code.
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}");

    /**
     * Returns the first phone number in the text, or "" when there is none.
     */
    public static String findLink(String text) {
        Matcher matcher = PHONE.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }
}
