package app.dialog;

import android.view.View;

import com.cs.commonview.weight.dialog.dialogplus.DialogPlus;
import com.cs.commonview.weight.dialog.dialogplus.o;

/**
 * 选择对话框 - 第二个选项的点击监听器
 */
class SecondOptionClickListener implements View.OnClickListener
{
    final o listener;
    final DialogPlus dialog;
    
    SecondOptionClickListener(o listener, DialogPlus dialog)
    {
        this.listener = listener;
        this.dialog = dialog;
    }
    
    /**
     * Forwards a tap on the second option to listener.a; the dialog is not closed here.
     */
    @Override
    public void onClick(View view)
    {
        if (listener != null) {
            listener.a(dialog);
        }
    }
}
