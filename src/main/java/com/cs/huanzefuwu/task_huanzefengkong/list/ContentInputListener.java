/*
 * Takes free text from a popup, stores it as one FkCompanyInfo's finalResult and refreshes that
 * row.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import android.widget.EditText;

import app.util.ToastUtils;
import app.popup.PopupHelper;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;

class ContentInputListener implements PopupHelper.InputCallback {
    final FkHzManagementStatusFormActivity activity;
    final FkCompanyInfo info;
    final int position;

    ContentInputListener(FkHzManagementStatusFormActivity activity, FkCompanyInfo info, int position) {
        this.activity = activity;

        this.info = info;
        this.position = position;
    }

    @Override
    public void onInput(PopupHelper popup, EditText editText) {
        // Only the exact empty string is rejected with a toast, so whitespace-only text passes.
        // Returning here leaves the popup open for another try.
        if (editText.getText().toString().equals("")) {
            ToastUtils.show(editText.getContext(), "请输入内容");
            return;
        }

        // The keyboard is hidden, the value stored and the row refreshed before popup.dismiss, so
        // the popup closes only after the value is saved.
        activity.hideSoftInput(editText);
        info.setFinalResult(editText.getText().toString());

        activity.refreshItem(position);

        popup.dismiss();
    }
}
