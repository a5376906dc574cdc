/*
 * After a successful code request, starts the activity's resend countdown and toasts that the code
 * was sent; failures do nothing here.
 */
package com.cs.user.ui.register;

import app.base.res.StringIds;
import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class SendCodeListener implements ResultListener {

    final RegisterActivity activity;

    SendCodeListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        // resendTimer is assigned in onCreate, so this depends on onCreate having run.
        activity.resendTimer.start();
        ToastUtils.showToast(activity.getString(StringIds.toast_phone_code));
    }

    @Override
    public void onFailure(Map<String, Object> data) {
    }
}
