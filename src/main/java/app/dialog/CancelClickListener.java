package app.dialog;

import android.view.View;

import com.cs.commonview.weight.dialog.dialogplus.DialogPlus;
import com.cs.commonview.weight.dialog.dialogplus.OnChooseListener;

/**
 * 选择对话框 - 取消按钮的点击监听器（包含对话框关闭逻辑）
 */
class CancelClickListener implements View.OnClickListener
{
    final OnChooseListener listener;
    final DialogPlus dialog;
    
    CancelClickListener(OnChooseListener listener, DialogPlus dialog)
    {
        this.listener = listener;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View view)
    {
        // Notifies onCancelClick first, then always dismisses the dialog, even when no listener
        // was given.
        if (listener != null) {
            listener.onCancelClick(dialog);
        }
        dialog.dismiss();
    }
}
