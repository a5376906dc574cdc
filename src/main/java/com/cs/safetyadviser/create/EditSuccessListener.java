package com.cs.safetyadviser.create;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

/**
 * Same handling as the create listener, including the "create_service" bus event, but for the
 * edit screen.
 */
class EditSuccessListener implements ResultListener {

    final EditServiceActivity activity;

    EditSuccessListener(EditServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        ToastUtils.show("提交成功");
        activity.eventBus.post("create_service", "");
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {
    }

}
