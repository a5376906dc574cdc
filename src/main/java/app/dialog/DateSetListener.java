/*
 * Reports the picked date, with the present hour and minute, as milliseconds through the owner's
 * callback. It skips the report when pending was set by ClearDateButtonListener or
 * ClearDateClickListener.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 日期选择器 - 日期设置监听器
 */
class DateSetListener implements DatePickerDialog.OnDateSetListener
{
    final DateTimePickerDialog owner;
    
    DateSetListener(DateTimePickerDialog owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day)
    {
        if (!owner.pending) {
            Calendar cal = Calendar.getInstance();
            // The month arrives zero-based, as GregorianCalendar takes it. Seconds and
            // milliseconds stay zero, and the hour and minute are filled from the current time.
            GregorianCalendar calendar = new GregorianCalendar(year, month, day);
            calendar.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
            owner.callback.onSelect(calendar.getTimeInMillis());
            owner.pending = false;
        }
    }
}
