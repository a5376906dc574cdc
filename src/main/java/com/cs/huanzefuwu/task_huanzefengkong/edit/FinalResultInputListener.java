/*
 * Handles confirmation of a text-input popup for one company-info row. Empty input keeps the popup
 * open and shows a prompt toast; any other input becomes the row's final result.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.widget.EditText;

import app.util.ToastUtils;
import app.popup.PopupHelper;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;

class FinalResultInputListener implements PopupHelper.InputCallback {
    final FkHzEditManagementStatusFormActivity activity;
    final FkCompanyInfo info;
    final int position;

    FinalResultInputListener(FkHzEditManagementStatusFormActivity activity, FkCompanyInfo info, int position) {
        this.activity = activity;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onInput(PopupHelper popupHelper, EditText editText) {
        // Only an exactly empty string is rejected, so input made only of spaces is accepted.
        if (editText.getText().toString().equals("")) {
            ToastUtils.show(activity, "请输入内容");
        } else {
            activity.hideKeyboard(editText);
            info.setFinalResult(editText.getText().toString());
            activity.pageView.getSwipeRefresh().getAdapter().notifyItemChanged(position);
            // Dismissal is the last step, so the popup stays open after a rejected entry.
            popupHelper.dismiss();
        }
    }
}
