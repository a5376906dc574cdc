package com.cs.thirdparty.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone helpers of the older screens.
 */
public class SystemUtils {

    /** Calls the number. */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
