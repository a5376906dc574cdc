/*
 * Static launchers that bring ClearActivity forward, clearing any activities above it if it is
 * already in the task; the two differ only in the isFinish extra, 2 or 4.
 */
package com.cs.thirdparty.utils;

import android.content.Context;
import android.content.Intent;

import com.cs.thirdparty.ui.splash.ClearActivity;

public class StartIntent {


    public static void startExit(Context context) {
        Intent intent = new Intent(context, ClearActivity.class);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isFinish", 2);
        context.startActivity(intent);
    }

    public static void startExitApp(Context context) {
        Intent intent = new Intent(context, ClearActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isFinish", 4);
        context.startActivity(intent);
    }
}
