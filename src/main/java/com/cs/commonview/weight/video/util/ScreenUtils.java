/*
 * Static helpers that read display metrics through the application context from BaseApp, so
 * callers need no Context of their own.
 */
package com.cs.commonview.weight.video.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.cs.common.baseapp.BaseApp;

public class ScreenUtils
{

    public static Context getContext(){
        return BaseApp.getAppContext();
    }
    public static Resources getResources()
    {
        Context context = getContext();
        return context.getResources();
    }

    public static int getScreenWidth()
    {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds to the nearest pixel: 15 dp at density 1.5 gives
        // 22.5 + 0.5, which becomes 23.
        int px = (int) (dp * displayMetrics.density + 0.5f);
        return px;
    }
}
