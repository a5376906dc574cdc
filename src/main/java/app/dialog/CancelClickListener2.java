/*
 * Handles the negative button of the date-time picker; onClick does nothing, so the alert simply
 * closes and no callback runs.
 */
package app.dialog;

import android.content.DialogInterface;

class CancelClickListener2 implements DialogInterface.OnClickListener {
    final DateTimePickerDialog dialog;

    CancelClickListener2(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
