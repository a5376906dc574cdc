package app.util;

import android.graphics.Paint;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Styles a tappable status label (such as "已签到") as a link, and puts the cursor of an
 * EditText at the end of its text.
 */
public class SignStatusHelper {

    /**
     * Underlines the label's text.
     */
    public static void applySignStatus(TextView view) {
        view.getPaint().setFlags(view.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        view.getPaint().setAntiAlias(true);
        view.invalidate();
    }

    public static void apply(TextView view) {
        applySignStatus(view);
    }

    public static void applySignedStyle(TextView view) {
        applySignStatus(view);
    }

    public static void applyStyle(TextView view) {
        applySignStatus(view);
    }

    public static void setup(TextView view) {
        applySignStatus(view);
    }

    public static void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    public static void refreshEditText(EditText editText) {
        moveCursorToEnd(editText);
    }

    public static void updateStatus(EditText editText) {
        moveCursorToEnd(editText);
    }
}
