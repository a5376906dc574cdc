/*
 * Input-popup callback for a form's review situation. Empty text shows a toast and leaves the
 * popup open. Otherwise it hides the keyboard, stores the text on the form, rebinds that row in
 * the activity's adapter and dismisses the popup.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.widget.EditText;

import app.util.ToastUtils;
import app.popup.PopupHelper;

/**
 * 添加审查情况
 */
class SpecialFormAddTextListener implements PopupHelper.InputCallback {

    final SpecialFormActivity activity;
    final SpecialForm form;
    final int position;

    SpecialFormAddTextListener(SpecialFormActivity activity, SpecialForm form, int position) {
        this.activity = activity;
        this.form = form;
        this.position = position;
    }

    @Override
    public void onInput(PopupHelper popupHelper, EditText inputView) {
        // Only the exact empty string is rejected; input made only of spaces passes and is saved.
        if (inputView.getText().toString().equals("")) {
            ToastUtils.showToast(inputView.getContext(), "请输入内容");
            return;
        }
        activity.hideSoftInput(inputView);
        form.setReviewSituation(inputView.getText().toString());
        // The rebind writes the new review situation into the row's check view.
        activity.adapter.notifyItemChanged(position);
        popupHelper.dismiss();
    }
}
