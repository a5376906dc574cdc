package app.base.common.util;

import java.util.Calendar;

/**
 * Reads the birth date and sex out of a resident identity number (18 digits, or the older 15).
 */
public final class IdNumberUtils {

    private IdNumberUtils() {
    }

    /**
     * Age in whole years today, or 0 when the number holds no readable birth date.
     */
    public static int getAge(String idNumber) {
        int[] birth = birthDate(idNumber);
        if (birth == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth[0];
        int month = now.get(Calendar.MONTH) + 1;
        if (month < birth[1] || (month == birth[1] && now.get(Calendar.DAY_OF_MONTH) < birth[2])) {
            age--;
        }
        return Math.max(age, 0);
    }

    /**
     * "男" for an odd sequence digit, "女" for an even one, "" when the number is too short.
     */
    public static String getSex(String idNumber) {
        String id = idNumber == null ? "" : idNumber.trim();
        int index = id.length() == 18 ? 16 : id.length() == 15 ? 14 : -1;
        if (index < 0 || !Character.isDigit(id.charAt(index))) {
            return "";
        }
        return (id.charAt(index) - '0') % 2 == 1 ? "男" : "女";
    }

    /** {year, month, day}, or null. */
    private static int[] birthDate(String idNumber) {
        String id = idNumber == null ? "" : idNumber.trim();
        String date;
        if (id.length() == 18) {
            date = id.substring(6, 14);
        } else if (id.length() == 15) {
            date = "19" + id.substring(6, 12);
        } else {
            return null;
        }
        try {
            return new int[]{Integer.parseInt(date.substring(0, 4)),
                    Integer.parseInt(date.substring(4, 6)), Integer.parseInt(date.substring(6, 8))};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
