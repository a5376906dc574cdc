/*
 * Reports onCancel after setting the owner's pending flag. That flag stops DatePickerListener and
 * DateSetListener from also reporting a selected date.
 */
package app.dialog;

import android.content.DialogInterface;

/**
 * 日期选择器 - 按钮点击后标记跳过日期回调并通知取消
 */
class ClearDateClickListener implements DialogInterface.OnClickListener
{
    final DateTimePickerDialog owner;
    
    ClearDateClickListener(DateTimePickerDialog owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        owner.pending = true;
        owner.callback.onCancel();
    }
}
