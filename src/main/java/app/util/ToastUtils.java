/*
 * Sends every short toast through show(Context, String), which the other short forms call; the
 * forms without a Context pass BaseApp's application context.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import com.cs.common.baseapp.BaseApp;

/**
 * Shows toasts; the forms without a Context use the application context.
 */
public class ToastUtils {

    public static void show(String text) {
        show(BaseApp.getAppContext(), text);
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }

    /**
     * Builds its own toast instead of calling show, because show always uses the short duration.
     */
    public static void toastLong(String text) {
        Toast.makeText(BaseApp.getAppContext(), text, Toast.LENGTH_LONG).show();
    }
}
