/*
 * Handles the remark input dialog's confirm. Empty text shows a prompt and keeps the dialog open;
 * otherwise it stores the remark on the Form, refreshes that row and closes the dialog.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import android.widget.EditText;

import app.popup.PopupHelper;
import app.util.ToastUtils;

class RemarkInputCallback implements PopupHelper.InputCallback {

    final HiddenDangerListActivity activity;
    final Form form;
    final int position;
    RemarkInputCallback(HiddenDangerListActivity activity, Form form, int position) {
        this.activity = activity;
        this.form = form;
        this.position = position;
    }

    @Override
    public void onInput(PopupHelper helper, EditText editText) {
        // Only an exactly empty string is rejected; text made of spaces is accepted and saved.
        if (editText.getText().toString().equals("")) {
            ToastUtils.show(editText.getContext(), "请输入内容");
        } else {
            activity.hideKeyboard(editText);
            form.setSupplementary(editText.getText().toString());
            activity.adapter.notifyItemChanged(position);
            helper.dismiss();
        }
    }
}
