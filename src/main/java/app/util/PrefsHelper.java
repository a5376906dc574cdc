/*
 * Static wrappers over SharedPreferences that read and write strings and primitives, mostly in the
 * file "MOLD" and otherwise in a named file. Reads return a fixed default when a key is missing:
 * false, 0, or the caller's default. Puts go through putValue, which picks the editor method by
 * runtime type. Removal and clearing open the file with MODE_MULTI_PROCESS rather than
 * MODE_PRIVATE.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static String getString(Context context, String key, String defaultValue) {
        // Delegates with the default file, so it reads the same store as getStringInFile with
        // "MOLD".
        return getStringInFile(context, "MOLD", key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key returns false.
        SharedPreferences sp = context.getSharedPreferences("MOLD", Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }

    public static long getLong(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("MOLD", Context.MODE_PRIVATE);
        // A missing key gives 0; a key stored as another type makes getLong throw
        // ClassCastException.
        return sp.getLong(key, 0L);
    }

    public static String getStringOrEmpty(Context context, String key) {
        // Returns an empty string when the key is missing.
        return getString(context, key, "");
    }

    public static String getStringInFile(Context context, String fileName, String key, String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // defaultValue is returned only when the key is absent; a stored empty string is returned
        // as is.
        return sp.getString(key, defaultValue);
    }

    public static void removeKey(Context context, String key) {
        // Writes use commit(), which is synchronous and blocks the calling thread.
        SharedPreferences sp = context.getSharedPreferences("MOLD", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove(key);
        edit.commit();
    }

    public static void clearFile(Context context, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        // Removes every key in the named file, which need not be "MOLD".
        edit.clear();
        edit.commit();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // Boxed so that putValue routes it to putBoolean.
        putValue(context, "MOLD", key, Boolean.valueOf(value));
    }

    public static void putLong(Context context, String key, long value) {
        putValue(context, "MOLD", key, Long.valueOf(value));
    }

    public static void putString(Context context, String key, String value) {
        putValue(context, "MOLD", key, value);
    }

    public static void putStringInFile(Context context, String fileName, String key, String value) {
        putValue(context, fileName, key, value);
    }

    public static void removeKeyInFile(Context context, String fileName, String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove(key);
        edit.commit();
    }

    private static void putValue(Context context, String fileName, String key, Object value) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // Dispatches on runtime type; null or any other type matches no branch, so commit writes
        // no change and an existing key is kept.
        if (value instanceof String) {
            edit.putString(key, value.toString());
        } else if (value instanceof Boolean) {
            // Each value goes through toString and back to the same primitive before storage.
            edit.putBoolean(key, Boolean.parseBoolean(value.toString()));
        } else if (value instanceof Float) {
            edit.putFloat(key, Float.parseFloat(value.toString()));
        } else if (value instanceof Integer) {
            edit.putInt(key, Integer.parseInt(value.toString()));
        } else if (value instanceof Long) {
            edit.putLong(key, Long.parseLong(value.toString()));
        }

        edit.commit();
    }
}
