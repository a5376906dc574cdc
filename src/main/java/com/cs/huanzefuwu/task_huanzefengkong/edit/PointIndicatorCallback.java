/*
 * After a request succeeds, shows or clears a dot icon at the right of a text view, based on a
 * boolean stored in preferences for each task. A failure clears the icon.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.util.PrefsHelper;
import app.resource2.IconRes;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class PointIndicatorCallback implements ResultListener {
    final FkHzEditReportActivity activity;
    final TextView view;

    PointIndicatorCallback(FkHzEditReportActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // The key includes the task id, so task 42 reads since_at_boolean42.
        boolean isInSinceDate = PrefsHelper.getBoolean(activity, "since_at_boolean" + activity.taskId);
        Drawable drawable = activity.getResources().getDrawable(IconRes.point);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // A null view ends the call without changing any icon.
        if (view == null) {
            return;
        }
        if (isInSinceDate) {
            //标记为 true 时在右侧显示提示点
            view.setCompoundDrawables(null, null, drawable, null);
        } else {
            view.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {
        view.setCompoundDrawables(null, null, null, null);
    }
}
