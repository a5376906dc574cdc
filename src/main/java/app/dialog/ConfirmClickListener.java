/*
 * Handles the positive button of the date-time picker. It reports the calendar's instant as epoch
 * milliseconds to the owning dialog's SelectionCallback, then dismisses that dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import java.util.GregorianCalendar;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final DateTimePickerDialog dialog;
    final GregorianCalendar calendar;

    ConfirmClickListener(DateTimePickerDialog dialog, GregorianCalendar calendar) {
        this.dialog = dialog;
        this.calendar = calendar;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The callback must already be set through setCallback. The calendar is the one that
        // DateChangeListener and TimeChangedListener keep writing into.
        this.dialog.callback.onSelect(this.calendar.getTimeInMillis());

        this.dialog.dismiss();
    }
}
