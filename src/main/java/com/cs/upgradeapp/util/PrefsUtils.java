/*
 * Stores boolean flags in the private "MOLD" SharedPreferences file. getFlag reads a flag with
 * false as the default, and putFlag writes it through putValue.
 */
package com.cs.upgradeapp.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {

    /**
     * 获取缓存标志。
     * @param context
     * @param key
     * @return
     */
    public static boolean getFlag(Context context, final String key) {
        SharedPreferences prefs = context.getSharedPreferences("MOLD", Context.MODE_PRIVATE);
        // A key that was never written reads as false.
        return prefs.getBoolean(key, false);
    }

    /**
     * 写入缓存标志。
     * @param context
     * @param key
     * @param value
     */
    public static void putFlag(Context context, final String key, boolean value) {
        PrefsUtils.putValue(context, "MOLD", key, value);
    }

    /**
     * Writes by runtime type: String, Boolean, Float, Integer or Long. Any other type, or null,
     * writes nothing, but commit still runs.
     */
    private static void putValue(Context context, String fileName, final String key, Object value) {
        SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();

        if(value instanceof String){
            edit.putString(key, value.toString());
        }else if(value instanceof Boolean){
            edit.putBoolean(key, Boolean.parseBoolean(value.toString()));
        }else if(value instanceof Float){
            edit.putFloat(key, Float.parseFloat(value.toString()));
        }else if(value instanceof java.lang.Integer){
            edit.putInt(key, Integer.parseInt(value.toString()));
        }else if(value instanceof java.lang.Long){
            edit.putLong(key, Long.parseLong(value.toString()));
        }

        // commit saves synchronously on the calling thread, unlike apply.
        edit.commit();
    }

}
