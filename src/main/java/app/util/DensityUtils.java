/*
 * Converts dp values to whole pixels and reads the screen width, both from the context's display
 * metrics; dpToPx and toPx only call dp2px.
 */
package app.util;

import android.content.Context;

/**
 * Converts dp to pixels with the display density of the context.
 */
public class DensityUtils {

    public static int dp2px(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int toPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
