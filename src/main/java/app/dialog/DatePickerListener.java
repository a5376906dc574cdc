/*
 * Turns a picked date into milliseconds, keeping the current hour and minute of the clock. It
 * reports the result through the owner's callback unless a clear button has set pending.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 日期选择器 - 日期选择监听器
 */
class DatePickerListener implements DatePickerDialog.OnDateSetListener
{
    final DateTimePickerDialog owner;
    
    DatePickerListener(DateTimePickerDialog owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        if (!owner.pending) {
            Calendar cal = Calendar.getInstance();
            // The picker's month is zero-based, as GregorianCalendar expects, so it passes
            // unchanged. The constructor leaves seconds and milliseconds at zero, and only the
            // hour and minute are copied from now.
            GregorianCalendar calendar = new GregorianCalendar(year, month, dayOfMonth);
            calendar.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
            owner.callback.onSelect(calendar.getTimeInMillis());
            owner.pending = false;
        }
    }
}
