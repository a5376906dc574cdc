/*
 * Runs the optional cancel listener of a confirm dialog, then always dismisses the dialog, so the
 * listener never has to close it.
 */
package app.dialog;

import android.view.View;

import ui.widget.dialog.MessageDialog;

/**
 * 通用确认对话框 - 取消按钮的点击监听器
 */
class NegativeClickListener implements View.OnClickListener
{
    final View.OnClickListener listener;
    final MessageDialog dialog;
    
    NegativeClickListener(View.OnClickListener listener, MessageDialog dialog)
    {
        this.listener = listener;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v)
    {
        if (listener != null) {
            listener.onClick(v);
        }
        dialog.dismiss();
    }
}
