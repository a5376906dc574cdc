/*
 * Click handler that flips an EditText between masked and visible password input, swapping its eye
 * icon and refreshing status through SignStatusHelper on each click; the field must be an
 * XTextInputEditText or the cast throws ClassCastException.
 */
package app.account.view;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import app.res6.DrawableResources;
import app.util.SignStatusHelper;

import com.cs.connect.xview.XTextInputEditText;

public class PasswordVisibilityListener implements View.OnClickListener {
    /**
     * Starts true, matching a field that begins masked, and is flipped after every click.
     */
    boolean textHidden = true;
    private EditText editText;

    public PasswordVisibilityListener(EditText editText) {

        this.editText = editText;

    }

    @Override
    public void onClick(View v) {

        if (textHidden) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ((XTextInputEditText)editText).setRightImage(DrawableResources.ic_eye);
            SignStatusHelper.updateStatus(editText );
        } else {
            ((XTextInputEditText)editText).setRightImage(DrawableResources.ic_eye_t);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT);
            SignStatusHelper.updateStatus(editText );
        }

        textHidden = !textHidden;

    }
}
