package com.cs.common.utils;

import android.content.Context;

import app.util.DensityUtils;

/**
 * Size helper of the older screens.
 */
public class PhoneUtil {

    public static int dp2px(Context context, int dp) {
        return DensityUtils.dp2px(context, dp);
    }
}
