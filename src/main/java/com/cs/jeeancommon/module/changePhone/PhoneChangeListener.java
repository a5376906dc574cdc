/*
 * Receives the outcome of the ChangePhoneTask request that CheckPhoneNumberView submits.
 */
package com.cs.jeeancommon.module.changePhone;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class PhoneChangeListener implements ResultListener {

    final ChangePhone2Activity activity;

    PhoneChangeListener(ChangePhone2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // Resets the code button and stops the timer, then shows a success toast and signs out so
        // the user logs in again with the new number.
        activity.phoneNumberView.cancelCountDown();
        ToastUtils.show("修改成功！");
        activity.signOut();
    }

    @Override
    public void onFailure(Map<String, Object> result) {

    }
}
