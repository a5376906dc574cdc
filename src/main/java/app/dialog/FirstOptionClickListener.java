package app.dialog;

import android.view.View;

import com.cs.commonview.weight.dialog.dialogplus.DialogPlus;
import com.cs.commonview.weight.dialog.dialogplus.o;

/**
 * 选择对话框 - 第一个选项的点击监听器
 */
class FirstOptionClickListener implements View.OnClickListener
{
    final o listener;
    final DialogPlus dialog;
    
    FirstOptionClickListener(o listener, DialogPlus dialog)
    {
        this.listener = listener;
        this.dialog = dialog;
    }
    
    /**
     * Forwards a tap on the first option to listener.c; the dialog stays open unless the listener
     * closes it.
     */
    @Override
    public void onClick(View view)
    {
        if (listener != null) {
            listener.c(dialog);
        }
    }
}
