/*
 * The confirmed remarks input becomes the question's remarks; the row is redrawn.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.companyBasic;

import app.popup.PopupHelper;

import android.widget.EditText;

class RemarkInputListener implements PopupHelper.InputCallback {

    final CompanyBasicInfoFormActivity activity;
    final CompanyInfo info;
    final int position;

    RemarkInputListener(CompanyBasicInfoFormActivity activity, CompanyInfo info, int position) {
        this.activity = activity;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onInput(PopupHelper popupHelper, EditText editText) {
        info.setRemarks(editText.getText().toString());
        activity.adapter.notifyItemChanged(position);
    }
}
