/*
 * Handles a save request's result map. A ret of 0 shows a success toast, then delivers the result
 * and closes FkHzManagementStatusActivity. Any other ret shows a failure toast.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class SaveResultListener implements ResultListener {
    final FkHzManagementStatusActivity activity;

    SaveResultListener(FkHzManagementStatusActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(Map<String, Object> map) {
        // Without a "ret" key nothing happens, not even a toast. ret is parsed from its string
        // form, so an Integer 0 and the string "0" both count as success.
        if (map.containsKey("ret")) {
            int ret = Integer.parseInt(map.get("ret").toString());
            if (ret == 0) {
                ToastUtils.show(this.activity, "保存成功！");
                this.activity.deliverResult();
                this.activity.finish();
            } else {
                ToastUtils.show(this.activity, "保存失败！");
            }
        }
    }

    public void onFailure(Map<String, Object> map) {
    }
}
