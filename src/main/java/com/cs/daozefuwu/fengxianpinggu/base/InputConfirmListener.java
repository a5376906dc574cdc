/*
 * Input-popup callback that writes the entered text onto one CompanyInfo entry as its description
 * and also shows it in a title view.
 */
package com.cs.daozefuwu.fengxianpinggu.base;

import android.widget.EditText;
import android.widget.TextView;

import app.util.ToastUtils;
import app.popup.PopupHelper;

import com.cs.daozefuwu.fengxianpinggu.execute.companyBasic.CompanyInfo;

class InputConfirmListener implements PopupHelper.InputCallback {
    final TextView titleView;
    final CompanyInfo info;
    final AbsCompanyBasicInfoActivity activity;

    InputConfirmListener(AbsCompanyBasicInfoActivity activity, TextView titleView, CompanyInfo info) {
        this.activity = activity;
        this.titleView = titleView;
        this.info = info;
    }

    @Override
    public void onInput(PopupHelper helper, EditText editText) {
        // Empty input only shows a toast and keeps the popup open, so nothing is stored.
        if (editText.getText().toString().equals("")) {
            ToastUtils.show(titleView.getContext(), "请输入内容");
        } else {
            // Non-empty text goes to both the visible title and the entry's description before the
            // popup is dismissed.
            activity.hideKeyboard(editText);
            titleView.setText(editText.getText().toString());
            info.setDescription(editText.getText().toString());
            helper.dismiss();
        }
    }
}
