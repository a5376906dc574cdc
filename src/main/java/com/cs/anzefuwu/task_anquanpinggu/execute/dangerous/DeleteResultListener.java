/*
 * After a delete request succeeds, shows a toast, passes the captured position to the adapter's o
 * method on the DangerousActivity list, and then calls notifyDataSetChanged. A failed request does
 * nothing.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class DeleteResultListener implements ResultListener {
    final DangerousActivity activity;
    final int position;
     DeleteResultListener(final DangerousActivity activity  , final int position) {
        this.activity = activity;
        this.position = position;
    }
    @Override
    public void onSuccess(Map<String, Object> map) {
        ToastUtils.show(activity, "已删除");
        activity.refreshView.getAdapter().removeItem(position);
        activity.refreshView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
