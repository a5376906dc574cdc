/*
 * Decides whether the audit row shows the point icon at its end; the choice comes from a stored
 * flag, not from the response.
 */
package com.cs.huanzefuwu.task_huanzefengkong.details;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.resource2.IconRes;
import app.util.PrefsHelper;

import com.cs.common.listener.ResultListener;

import java.util.Map;

/**
 * Puts the red dot on the audit row while the task has review records not yet read.
 */
class UnreadRecordListener implements ResultListener {
    final FkHzRiskReportActivity activity;
    final TextView view;

    UnreadRecordListener(FkHzRiskReportActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // The flag is read under "since_at_boolean" followed by the task id; for example, task 7
        // reads "since_at_boolean7".
        if (PrefsHelper.getBoolean(activity, "since_at_boolean" + activity.taskId)) {
            Drawable drawable = activity.getResources().getDrawable(IconRes.point);
            // setCompoundDrawables draws with the drawable's own bounds, so these are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(null, null, drawable, null);
        } else {
            view.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {
        // A failed request removes the icon.
        view.setCompoundDrawables(null, null, null, null);
    }
}
