/*
 * Handles the confirm tap of the bottom input popup by passing the popup and the inner edit view
 * to the InputCallback.
 */
package app.dialog;

import android.view.View;

import app.popup.PopupHelper;
import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

/**
 * 底部输入对话框 - 确定按钮的点击监听器
 */
class ConfirmInputClickListener implements View.OnClickListener
{
    final PopupHelper.InputCallback listener;
    final PopupHelper dialog;
    final VoiceSpeehEditText editText;
    
    ConfirmInputClickListener(PopupHelper.InputCallback listener, PopupHelper dialog,
                               VoiceSpeehEditText editText)
    {
        this.listener = listener;
        this.dialog = dialog;
        this.editText = editText;
    }
    
    @Override
    public void onClick(View view)
    {
        // The popup is not dismissed here; the callback receives it and decides when to close it.
        // With a null callback the tap does nothing.
        if (listener != null) {
            listener.onInput(dialog, editText.getEditView());
        }
    }
}
