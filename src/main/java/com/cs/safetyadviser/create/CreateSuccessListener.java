package com.cs.safetyadviser.create;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

/**
 * After a successful create, shows a toast, posts "create_service" on the event bus (the service
 * tabs then reload) and closes the activity. Failures do nothing.
 */
class CreateSuccessListener implements ResultListener {

    final CreateServiceActivity activity;

    CreateSuccessListener(CreateServiceActivity activity) {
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
