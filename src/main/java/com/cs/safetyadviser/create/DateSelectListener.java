/*
 * Writes a date-time picker choice into a form field: the formatted time becomes the visible value
 * and the key is set as well, while cancelling leaves the field unchanged.
 */
package com.cs.safetyadviser.create;

import app.util.DateUtils;

import app.dialog.DateTimePickerDialog;

import com.cs.jeeancommon.ui.widget.form.AbsFormView;

class DateSelectListener implements DateTimePickerDialog.SelectionCallback {

    final AbsFormView formView;

    DateSelectListener(AbsFormView formView) {
        this.formView = formView;
    }

    @Override
    public void onSelect(long millis) {
        formView.setValue(DateUtils.formatTime(millis));
        // the key holds the selected time in seconds
        formView.setKey((millis / 1000) + "");
    }

    @Override
    public void onCancel() {

    }

}
