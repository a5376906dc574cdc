/*
 * Ends a save from AddDangerousActivity. On success it shows a saved toast and finishes the
 * activity. On failure it shows the "msg" entry when the map has one, otherwise a generic failure
 * toast, and the screen stays open.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class AddDangerousFinishListener implements ResultListener {
    final AddDangerousActivity activity ;

     AddDangerousFinishListener(AddDangerousActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess (Map<String, Object> map) {
        ToastUtils.show(activity, "保存成功！");
        activity.finish();
    }

    @Override
    public void onFailure (Map<String, Object> map) {
        if (map.containsKey("msg")) {
            ToastUtils.show(activity, map.get("msg").toString());
        } else {
            ToastUtils.show(activity, "保存失败！");
        }
    }
}
