/*
 * Reacts to the save of the problem summary images. Success shows a toast and closes the screen.
 * Failure shows the reply's msg text when there is one, otherwise a fixed failure message, and
 * keeps the screen open.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification;

import java.util.Map;

import app.util.ToastUtils;
import com.cs.common.listener.ResultListener;

class SummarySaveCallback implements ResultListener{
    final ProblemSummaryImageActivity activity;

    SummarySaveCallback(ProblemSummaryImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        ToastUtils.show(activity, "保存成功！");
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> message) {
        if (message.containsKey("msg"))
            ToastUtils.show(activity,message.get("msg").toString());
        else
            ToastUtils.show(activity, "保存失败！");
    }
}
