/*
 * Keeps the date-time dialog's shared calendar in step with the DatePicker: each date change
 * writes the year, month and day into it and leaves the hour and minute alone. It also holds the
 * date that was first set and an upper time limit; when a limit was given, it reapplies the time
 * range through the dialog's limitTimeRange.
 */
package app.dialog;

import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

class DateChangeListener implements DatePicker.OnDateChangedListener {
    final DateTimePickerDialog dialog;
    final GregorianCalendar calendar;
    final int year;
    final int month;
    final int day;
    /**
     * A value of 0 means no upper limit was passed in.
     */
    final long maxTime;
    final TimePicker timePicker;

    DateChangeListener(DateTimePickerDialog dialog, GregorianCalendar calendar, int year, int month, int day, long maxTime, TimePicker timePicker) {
        this.dialog = dialog;
        this.calendar = calendar;
        this.year = year;
        this.month = month;
        this.day = day;
        this.maxTime = maxTime;
        this.timePicker = timePicker;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        this.calendar.set(Calendar.YEAR, year);
        this.calendar.set(Calendar.MONTH, monthOfYear);
        this.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // When maxTime is nonzero, the time picker is reset to 0–23 hours and 0–59 minutes,
        // whether or not the new date equals the stored one.
        if (year == this.year && monthOfYear == this.month && dayOfMonth == this.day) {
            if (this.maxTime != 0L) {
                this.dialog.limitTimeRange(this.timePicker, 23, 59);
            }
        } else if (this.maxTime != 0L) {
            this.dialog.limitTimeRange(this.timePicker, 23, 59);
        }

    }
}
