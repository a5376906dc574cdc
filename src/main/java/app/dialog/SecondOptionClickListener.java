package app.dialog;

import android.view.View;

import com.cs.commonview.weight.dialog.dialogplus.DialogPlus;
import com.cs.commonview.weight.dialog.dialogplus.OnChooseListener;

/**
 * 选择对话框 - 第二个选项的点击监听器
 */
class SecondOptionClickListener implements View.OnClickListener
{
    final OnChooseListener listener;
    final DialogPlus dialog;
    
    SecondOptionClickListener(OnChooseListener listener, DialogPlus dialog)
    {
        this.listener = listener;
        this.dialog = dialog;
    }
    
    /**
     * Forwards a tap on the second option to onSecondOptionClick; the dialog is not closed here.
     */
    @Override
    public void onClick(View view)
    {
        if (listener != null) {
            listener.onSecondOptionClick(dialog);
        }
    }
}
