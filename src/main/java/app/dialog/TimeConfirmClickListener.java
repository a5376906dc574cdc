/*
 * Converts the picked hour and minute into milliseconds added to a base time, and hands the result
 * to the owner's callback.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.TimePicker;

/**
 * 时间选择器 - 确认按钮的点击监听器
 */
class TimeConfirmClickListener implements DialogInterface.OnClickListener
{
    final DateTimePickerDialog owner;
    final long millis;
    final TimePicker picker;
    
    TimeConfirmClickListener(DateTimePickerDialog owner, long millis, TimePicker picker)
    {
        this.owner = owner;
        this.millis = millis;
        this.picker = picker;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        long time;
        // With a base, 10:30 adds 10 × 3,600,000 + 30 × 60,000 = 37,800,000 ms. With base 0 the
        // hour is first reduced by 8, so 10:30 gives 9,000,000. Every product stays within int
        // range, at most 23 × 3,600,000 = 82,800,000.
        if (millis != 0) {
            time = millis + picker.getCurrentHour().intValue() * 3600 * 1000 +
                    picker.getCurrentMinute().intValue() * 60 * 1000;
        } else {
            time = (picker.getCurrentHour().intValue() - 8) * 3600 * 1000 +
                    picker.getCurrentMinute().intValue() * 60 * 1000;
        }
        owner.callback.onSelect(time);
        // cancel closes the dialog only after the callback has run.
        dialog.cancel();
    }
}
