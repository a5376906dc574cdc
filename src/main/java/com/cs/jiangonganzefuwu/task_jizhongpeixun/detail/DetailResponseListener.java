/*
 * Handles the /service_task/show response for BaseTasksInfoActivity: parses the result JSON into
 * the activity's detail, reveals its layout, then hands both on to onDetailLoaded.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.detail;

import android.view.View;

import com.cs.common.listener.ResultListener;
import com.cs.jiangonganzefuwu.task_jizhongpeixun.done.ServiceDetail;
import com.google.gson.Gson;

import java.util.Map;

class DetailResponseListener implements ResultListener {
    final BaseTasksInfoActivity activity;

    DetailResponseListener(BaseTasksInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> dict) {
        // 成功
        String result = dict.get("result").toString();
        // detail is set before onDetailLoaded runs, so subclasses can read either the field or the
        // argument.
        activity.detail = (new Gson()).fromJson(result, ServiceDetail.class);

        if (activity.contentView != null) {
            activity.contentView.setVisibility(View.VISIBLE);
        }

        //调用抽象方法，向目标方法传递result与detail数据
        activity.onDetailLoaded(result, activity.detail);
    }

    /**
     * Failures are ignored, so the layout stays hidden.
     */
    @Override
    public void onFailure(Map<String, Object> dict) {
        // 失败
    }
}
