/*
 * Handles the server reply to a rectification delete. On success it shows a short toast, removes
 * the row at the stored position from the activity's list adapter and then refreshes the whole
 * list. A failure does nothing.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification;

import java.util.Map;

import app.util.ToastUtils;
import com.cs.common.listener.ResultListener;

class RectificationDeleteCallback implements ResultListener{
    final ProblemRectificationActivity activity;
    final int position;

    RectificationDeleteCallback(ProblemRectificationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        ToastUtils.show(activity, "已删除");
        activity.recyclerView.getAdapter().removeItem(position);
        activity.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onFailure(Map<String, Object> message) {

    }
}
