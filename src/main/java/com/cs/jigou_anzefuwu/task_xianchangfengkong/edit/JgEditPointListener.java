/*
 * Shows or hides a marker icon at the right end of a TextView, driven by a stored per-task flag.
 * JgAuditRecordTask sets that flag to true under "since_at_boolean" plus the task id when it sees
 * a newer audit record; this listener reads the same key for the activity's taskId.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit;

import app.util.PrefsHelper;
import app.organ.nav.MiscResIds;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class JgEditPointListener implements ResultListener {
    final JgEditReportActivity activity;
    final TextView view;

    JgEditPointListener(JgEditReportActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onSuccess(Map<String, Object> params) {
        // The key must match the one JgAuditRecordTask writes, or the marker never appears.
        boolean point = PrefsHelper.getBoolean(activity, "since_at_boolean" + activity.taskId);
        Drawable drawable;
        drawable = activity.getResources().getDrawable(MiscResIds.point);
        // setCompoundDrawables uses the drawable's own bounds, so without this the icon would have
        // zero size and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (view == null) {
            return;
        }
        if (point) {
            view.setCompoundDrawables(null, null, drawable, null);
        } else {
            // When the flag reads false the icon is removed, as it also is on failure.
            view.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void onFailure(Map<String, Object> params) {
        view.setCompoundDrawables(null, null, null, null);
    }
}
