/*
 * Sets pending on the owning DateTimePickerDialog before reporting onCancel. The date-set
 * listeners call onSelect only while pending is false, so they skip the selection.
 */
package app.dialog;

import android.content.DialogInterface;

/**
 * 日期选择器 - 日期对话框按钮点击后标记跳过日期回调并通知取消
 */
class ClearDateButtonListener implements DialogInterface.OnClickListener
{
    final DateTimePickerDialog owner;
    
    ClearDateButtonListener(DateTimePickerDialog owner)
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
