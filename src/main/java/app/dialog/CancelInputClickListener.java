/*
 * Handles the cancel tap of the bottom input popup that DialogFactory builds. It takes focus away
 * from the voice edit text, hides the soft keyboard, then runs the optional cancel listener and
 * dismisses the popup.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.popup.PopupHelper;
import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

/**
 * 底部输入对话框 - 取消按钮的点击监听器
 */
class CancelInputClickListener implements View.OnClickListener
{
    final VoiceSpeehEditText editText;
    final Activity activity;
    final View.OnClickListener listener;
    final PopupHelper dialog;
    
    CancelInputClickListener(VoiceSpeehEditText editText, Activity activity,
                             View.OnClickListener listener, PopupHelper dialog)
    {
        this.editText = editText;
        this.activity = activity;
        this.listener = listener;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View view)
    {
        // Undoes the focus settings that FocusInputRunnable and showBottomInputDialog turned on.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.clearFocus();
        
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 
                                     InputMethodManager.HIDE_NOT_ALWAYS);
        
        // The caller's listener runs before dismiss and may be null, as it is with the shorter
        // showBottomInputDialog overload.
        if (listener != null) {
            listener.onClick(view);
        }
        dialog.dismiss();
    }
}
