/*
 * Handles the save response of the management-status editor using the response's "ret" code.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.app.Activity;

import java.util.Map;

import app.util.ToastUtils;
import com.cs.common.listener.ResultListener;

class EditManagementStatusSubmitCallback implements ResultListener {
    final FkHzEditManagementStatusActivity activity;
    EditManagementStatusSubmitCallback(FkHzEditManagementStatusActivity managementStatusActivity) {
        this.activity = managementStatusActivity;
    }
    @Override
    public void onSuccess(Map<String, Object> map) {
        // A response with no "ret" key does nothing at all. "ret" must parse as an integer, where
        // 0 means saved and any other value shows the failure toast while leaving the screen open.
        if (map.containsKey("ret")) {
            if (Integer.parseInt(map.get("ret").toString()) == 0) {
                ToastUtils.show(activity, "保存成功！");
                // Sets RESULT_OK and calls clearFormCache on the activity before finishing.
                activity.setResult(Activity.RESULT_OK);
                activity.clearFormCache();
                activity.finish();
            } else {
                ToastUtils.show(activity, "保存失败！");
            }
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
