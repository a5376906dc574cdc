/*
 * Closes the edit basic-situation screen when the upload succeeds, and shows an upload-failed
 * toast otherwise.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import java.util.Map;

import app.util.ToastUtils;
import com.cs.common.listener.ResultListener;

class EditBasicSituationSubmitCallback implements ResultListener {
    final FkHzEditBasicSituationActivity activity;

    EditBasicSituationSubmitCallback(FkHzEditBasicSituationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // Finishes without setting a result, unlike the other editors' callbacks.
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> map) {
        ToastUtils.show("上传失败！");
    }
}
