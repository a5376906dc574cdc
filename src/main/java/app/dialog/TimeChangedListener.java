/*
 * Keeps a shared calendar's hour and minute in step with the time picker as the user changes it.
 */
package app.dialog;

import android.widget.TimePicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 时间选择器 - 时间变化监听器
 */
class TimeChangedListener implements TimePicker.OnTimeChangedListener
{
    final DateTimePickerDialog owner;
    final GregorianCalendar calendar;
    
    TimeChangedListener(DateTimePickerDialog owner, GregorianCalendar calendar)
    {
        this.owner = owner;
        this.calendar = calendar;
    }

    @Override
    public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute)
    {
        // The calendar is changed in place, and its other fields are untouched; owner is not used
        // here.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
    }
}
