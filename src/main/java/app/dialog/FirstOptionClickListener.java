package app.dialog;

import android.view.View;

import com.cs.commonview.weight.dialog.dialogplus.DialogPlus;
import com.cs.commonview.weight.dialog.dialogplus.OnChooseListener;

/**
 * 选择对话框 - 第一个选项的点击监听器
 */
class FirstOptionClickListener implements View.OnClickListener
{
    final OnChooseListener listener;
    final DialogPlus dialog;
    
    FirstOptionClickListener(OnChooseListener listener, DialogPlus dialog)
    {
        this.listener = listener;
        this.dialog = dialog;
    }
    
    /**
     * Forwards a tap on the first option to onFirstOptionClick; the dialog stays open unless the
     * listener closes it.
     */
    @Override
    public void onClick(View view)
    {
        if (listener != null) {
            listener.onFirstOptionClick(dialog);
        }
    }
}
