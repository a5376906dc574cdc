/*
 * Shows one of four Android picker dialogs, chosen by mode, and reports the chosen moment as epoch
 * milliseconds. showAt hands the start time to showByMode, which dispatches on mode. Each show
 * method builds its own AlertDialog or DatePickerDialog on the stored Activity instead of showing
 * this Dialog itself. Listener classes in the same package receive this instance, read its
 * callback or call limitTimeRange, so setCallback should run before showAt. A time of 0 means use
 * the current clock.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import app.lib.timepicker.ColorIds;
import app.res.ids.Id;
import app.lib.timepicker.LayoutIds;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 按模式显示日期、时间或日期时间选择的对话框
 * Dialog showing a date, time or date-time picker depending on its mode
 **/
public class DateTimePickerDialog<T> extends Dialog {

    /**
     * Read only by showByMode: 4, 5, 6 and 7 each open a picker, and any other value shows
     * nothing.
     */
    public int mode = 0;
    /**
     * Read by ConfirmClickListener when the user confirms; it stays null until setCallback is
     * called.
     */
    SelectionCallback callback;

    private int defaultColor;
    private String positiveText;
    private String negativeText;
    private int pickerColor;
    private int buttonColor;
    private Activity activity;
    private boolean cancelable = true;
    TimeCallback timeCallback;
    DateCallback dateTimeCallback;
    boolean pending = false;


    /**
     * The button texts default here, and pickerColor and buttonColor both start at the library's
     * primary default colour.
     */
    public DateTimePickerDialog(Activity activity, int pickerMode) {
        super(activity);
        this.activity = activity;
        this.mode = pickerMode;
        defaultColor = ColorIds.primary_default;
        positiveText = "确定";
        negativeText = "取消";
        pickerColor = defaultColor;
        buttonColor = pickerColor;

    }


    /**
     * The time argument goes only to TimeConfirmClickListener; the picker itself always opens at
     * the current hour and minute.
     */
    private void showTimePicker(final long time) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        View timePickerView = View.inflate(this.activity, LayoutIds.diaolg_time_picker, null);
        TimePicker picker = timePickerView.findViewById(Id.time_picker);
        builder.setView(timePickerView);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        picker.setIs24HourView(true);
        // HOUR_OF_DAY and MINUTE match the 24-hour view set just above.
        picker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        picker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        builder.setTitle("选择时间");
        builder.setPositiveButton("确  定", new TimeConfirmClickListener(this, time, picker));
        builder.create().show();
    }


    /**
     * This only stores the flag; super is not called, so this Dialog's own cancel behaviour is
     * left as it was.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Opens the platform date dialog at the given time, or at today when time is 0.
     * DatePickerListener receives the set date, and the negative button is wired to
     * ClearDateClickListener.
     */
    private void showDatePicker(long time) {

        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(System.currentTimeMillis());
        if (time != 0L) {
            calendar.setTimeInMillis(time);
        }

        // MONTH is zero-based, as DatePickerDialog expects.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog alertDialog = new DatePickerDialog(this.activity, new DatePickerListener(this), year, month, day);
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new ClearDateClickListener(this));
        alertDialog.show();
    }

    private void showDateTimePicker(long time) {
        View dateAndTimePickerView = View.inflate(this.activity, LayoutIds.dialog_date_time_picker, null);
        TimePicker timePicker = dateAndTimePickerView.findViewById(Id.time_picker);
        DatePicker datePicker = dateAndTimePickerView.findViewById(Id.date_picker);
        GregorianCalendar calendarNow = new GregorianCalendar();
        GregorianCalendar calendarSet = new GregorianCalendar();
        calendarNow.setTimeInMillis(System.currentTimeMillis());
        // A nonzero time does two things: it seeds the displayed hour and minute, and it becomes
        // the DatePicker's maximum date, so later days cannot be picked.
        if (time != 0L) {
            calendarSet.setTimeInMillis(time);
            datePicker.setMaxDate(time);
        } else {
            calendarSet.setTimeInMillis(System.currentTimeMillis());
        }

        int setYear = calendarSet.get(Calendar.YEAR);
        int setMonth = calendarSet.get(Calendar.MONTH);
        int setDay = calendarSet.get(Calendar.DAY_OF_MONTH);
        int hour = calendarSet.get(Calendar.HOUR_OF_DAY);
        int minute = calendarSet.get(Calendar.MINUTE);
        int nowYear = calendarNow.get(Calendar.YEAR);
        int nowMonth = calendarNow.get(Calendar.MONTH);
        int nowDay = calendarNow.get(Calendar.DAY_OF_MONTH);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        // With a limit set, the time spinners are held to the full 24-hour range.
        if (time != 0L) {
            this.limitTimeRange(timePicker, 23, 59);
        }

        // calendarNow is shared: both change listeners write into it and ConfirmClickListener
        // reads it on confirm. The date picker starts at today, while the time picker shows the
        // set time.
        TimeChangedListener listener = new TimeChangedListener(this, calendarNow);
        DateChangeListener dateChangeListener = new DateChangeListener(this, calendarNow, setYear, setMonth, setDay, time, timePicker);
        datePicker.init(nowYear, nowMonth, nowDay, dateChangeListener);
        // The date is read back from the picker, so any date the maximum forced down is what the
        // calendar holds. Hour and minute come from the set time, and seconds and milliseconds
        // stay those of the current clock. Example: set time yesterday 14:30 gives a calendar of
        // yesterday 14:30.
        calendarNow.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), hour, minute);
        timePicker.setOnTimeChangedListener(listener);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext()).setTitle("选择日期时间").setView(dateAndTimePickerView).setPositiveButton("确定", new ConfirmClickListener(this, calendarNow)).setNegativeButton("取消", new CancelClickListener2(this));
        builder.show();
    }

    /**
     * The maximum is always 0 here, so mode 7 opens with no upper limit; models is null and
     * showByMode does not use it.
     */
    public void showAt(long date) {
        this.showByMode(null, date, 0L);
    }

    // 4: date, 5: time, 6: date and time, 7: date with an upper limit
    private void showByMode(List<T> models, long currentTime, long maxTime) {
        switch (this.mode) {
            case 5:
                this.showTimePicker(currentTime);
                break;
            case 6:
                this.showDateTimePicker(currentTime);
                break;
            case 7:
                this.showDateWithMax(currentTime, maxTime);
                break;
            case 4:
                this.showDatePicker(currentTime);
                break;
        }

    }

    /**
     * Works like showDatePicker but uses DateSetListener and ClearDateButtonListener, and a
     * nonzero max caps the dates that can be selected.
     */
    private void showDateWithMax(long date, long max) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(System.currentTimeMillis());
        if (date != 0L) {
            calendar.setTimeInMillis(date);
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog alertDialog = new DatePickerDialog(this.activity, new DateSetListener(this), year, month, day);
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new ClearDateButtonListener(this));
        if (max != 0L) {
            alertDialog.getDatePicker().setMaxDate(max);
        }

        alertDialog.show();
    }

    /**
     * Finds the platform TimePicker's inner hour and minute NumberPickers by their android id
     * names and caps their ranges. The picker must contain NumberPickers with those ids, as its
     * spinner layout does; otherwise the lookups give null. Every caller passes 23 and 59.
     */
    void limitTimeRange(TimePicker picker, int maxHour, int maxMinute) {
        Resources resources = Resources.getSystem();
        int hourId = resources.getIdentifier("hour", "id", "android");
        int minuteId = resources.getIdentifier("minute", "id", "android");
        NumberPicker hourPicker = picker.findViewById(hourId);
        NumberPicker minutePicker = picker.findViewById(minuteId);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(maxHour);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(maxMinute);
    }


    public void setCallback(SelectionCallback callback) {
        this.callback = callback;
    }

    /**
     * onSelect receives the chosen instant in epoch milliseconds from ConfirmClickListener.
     */
    public interface SelectionCallback {
        void onSelect(long date);

        void onCancel();
    }

    public interface TimeCallback {
        void onTimeSelected(long date);
    }

    public interface DateCallback {
        void onDateSelected(long date);
    }


}
