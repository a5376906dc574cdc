/*
 * After a successful save, closes the edit screen with RESULT_OK and the intent that started it;
 * on failure, shows the server's message as a toast.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.app.Activity;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class SaveResultListener implements ResultListener {

    final JgMainRiskInEditActivity activity;

    SaveResultListener(JgMainRiskInEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {
        // Fallback text used when the failure map carries no "msg" entry.
        String msg = "保存失败！";
        if (resultMap.containsKey("msg")) {
            msg = resultMap.get("msg").toString();
        }
        ToastUtils.showToast(msg);
    }
}
