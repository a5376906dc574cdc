/*
 * Click listener that toggles an EditText between showing and masking its text and swaps the
 * trailing eye icon to match; the field must be an XTextInputEditText, or the casts throw
 * ClassCastException.
 */
package com.cs.thirdparty.utils;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.cs.common.utils.ViewUtils;
import com.cs.thirdparty.R;
import com.cs.thirdparty.view.xview.XTextInputEditText;

public class ShowOrHidePassWordUtils implements View.OnClickListener{
    /**
     * Starts true, so the first click reveals the text.
     */
    boolean isShowPwd=true;
    private EditText view;
    public ShowOrHidePassWordUtils(EditText view){
        this.view=view;
    }

    @Override
    public void onClick(View v) {

        if (isShowPwd){
            view.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ((XTextInputEditText)view).setRightImage(R.drawable.ic_eye);
            ViewUtils.setSelection(view);
        }else{
            ((XTextInputEditText)view).setRightImage(R.drawable.ic_eye_t);
            view.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
           ViewUtils.setSelection(view);
        }
        // Flipped after every click, so clicks alternate between the two branches.
        isShowPwd=!isShowPwd;

    }
}
