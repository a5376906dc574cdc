package app.dialog;

import android.view.View;

import com.cs.commonview.weight.dialog.dialogplus.DialogPlus;
import com.cs.commonview.weight.dialog.dialogplus.o;

/**
 * 选择对话框 - 取消按钮的点击监听器（包含对话框关闭逻辑）
 */
class CancelClickListener implements View.OnClickListener
{
    final o listener;
    final DialogPlus dialog;
    
    CancelClickListener(o listener, DialogPlus dialog)
    {
        this.listener = listener;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View view)
    {
        // Notifies listener.b first, then always calls dialog.a(), even when no listener was
        // given.
        if (listener != null) {
            listener.b(dialog);
        }
        dialog.a();
    }
}
