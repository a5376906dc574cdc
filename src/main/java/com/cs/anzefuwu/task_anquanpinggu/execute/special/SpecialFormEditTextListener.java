/*
 * Input-popup callback for a form's rectify reason. Empty text shows a toast and keeps the popup
 * open. Otherwise the text is stored on the form, the row is rebound, the keyboard is hidden and
 * the popup is dismissed.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.widget.EditText;

import app.util.ToastUtils;
import app.popup.PopupHelper;

/**
 * 输入原因
 */
class SpecialFormEditTextListener implements PopupHelper.InputCallback {

    final SpecialFormActivity activity;
    final SpecialForm form;
    final int position;

    SpecialFormEditTextListener(SpecialFormActivity activity, SpecialForm form, int position) {
        this.activity = activity;
        this.form = form;
        this.position = position;
    }

    @Override
    public void onInput(PopupHelper popupHelper, EditText textView) {
        if ("".equals(textView.getText().toString())) {
            ToastUtils.showToast(textView.getContext(), "请输入内容！");
            return;
        }
        // After the rebind, the reason view shows this text, but the view is visible only while
        // the final result equals the rectify answer.
        form.setRectifyReason(textView.getText().toString());
        activity.adapter.notifyItemChanged(position);
        activity.hideSoftInput(textView);
        popupHelper.dismiss();
    }
}
