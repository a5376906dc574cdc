/*
 * Runs after a short delay to give the bottom input field focus, open the soft keyboard for it and
 * fill in its starting text.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

/**
 * 底部输入对话框 - 获取焦点并显示键盘的 Runnable
 */
class FocusInputRunnable implements Runnable
{
    final VoiceSpeehEditText editText;
    final Activity activity;
    final String text;
    
    FocusInputRunnable(VoiceSpeehEditText editText, Activity activity, String text)
    {
        this.editText = editText;
        this.activity = activity;
        this.text = text;
    }
    
    @Override
    public void run()
    {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Flags of 0 request the keyboard without SHOW_IMPLICIT or SHOW_FORCED.
        imm.showSoftInput(editText, 0);
        
        // A null starting text gives an empty field. Focus then moves to the inner edit view, the
        // one that the length filter and watcher are attached to.
        editText.setText(text == null ? "" : text);
        editText.getEditView().requestFocus();
    }
}
