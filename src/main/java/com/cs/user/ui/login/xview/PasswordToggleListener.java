/*
 * Switches an EditText between masked and visible password entry on each click. It also swaps the
 * right-side eye icon to match and moves the cursor to the end.
 */
package com.cs.user.ui.login.xview;

import app.res5.ImageIds;
import app.util.SignStatusHelper;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

public class PasswordToggleListener implements View.OnClickListener {
    private EditText editText;
    /**
     * Starts true, so the first click reveals the text; this assumes the field begins masked.
     */
    boolean passwordHidden=true;

    public PasswordToggleListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {

        if(passwordHidden){
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ((XTextInputEditText) editText).setRightImage(ImageIds.ic_eye);
            SignStatusHelper.moveCursorToEnd(editText);
        }else{
            ((XTextInputEditText) editText).setRightImage(ImageIds.ic_eye_t);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//password

            SignStatusHelper.moveCursorToEnd(editText);
        }
        passwordHidden=!passwordHidden;
    }
}
