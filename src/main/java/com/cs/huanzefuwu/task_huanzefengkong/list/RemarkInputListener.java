/*
 * Takes text from a popup and stores it as one FkCompanyInfo's rectifyRemark, then redraws that
 * row. An empty entry shows a toast and keeps the popup open.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import android.widget.EditText;

import app.util.ToastUtils;
import app.popup.PopupHelper;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;

class RemarkInputListener implements PopupHelper.InputCallback {
    final FkHzManagementStatusFormActivity activity;
    final FkCompanyInfo info;
    final int position;

    RemarkInputListener(FkHzManagementStatusFormActivity activity, FkCompanyInfo info, int position) {
        this.activity = activity;

        this.info = info;
        this.position = position;
    }

    public void onInput(PopupHelper popup, EditText editText) {
        if (editText.getText().toString().equals("")) {
            ToastUtils.show(editText.getContext(), "请输入内容");
            return;
        }

        activity.hideSoftInput(editText);
        info.setRectifyRemark(editText.getText().toString());

        // This notifies the swipe-refresh adapter directly instead of calling refreshItem, so
        // position must be that adapter's index.
        activity.refreshListView.getSwipeRefresh().getAdapter().notifyItemChanged(position);

        popup.dismiss();
    }
}
