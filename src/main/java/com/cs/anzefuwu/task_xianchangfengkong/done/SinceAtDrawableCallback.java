package com.cs.anzefuwu.task_xianchangfengkong.done;

import app.util.PrefsHelper;
import app.ids.MiscIds;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.cs.common.listener.ResultListener;

import java.util.Map;

/**
 * Shows or hides the red dot beside the audit value, driven by the flag FeedbackRecordTask stored
 * while parsing.
 */
class SinceAtDrawableCallback implements ResultListener {

    final FkRiskReportActivity activity;
    final TextView valueView;

    SinceAtDrawableCallback(FkRiskReportActivity activity, TextView valueView) {
        this.activity = activity;
        this.valueView = valueView;
    }

    @Override
    public void onSuccess(Map<String, Object> parsedEntity) {
        loadFeedbackStatus();
        // The flag is read at callback time, so it already reflects what parseResponse stored for
        // this task.
        boolean isShow = PrefsHelper.getBoolean(activity, "since_at_boolean"+activity.taskId);
        Drawable drawable = activity.getResources().getDrawable(MiscIds.point);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        if (valueView==null) {
            return;
        }
        if (isShow) {
            valueView.setCompoundDrawables(null, null, drawable,null);
        } else {
            valueView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * The latest audit record is loaded only now: loading it stores its time as since_at, which
     * the unread check above has to compare against first.
     */
    private void loadFeedbackStatus() {
        if (activity.taskId != 0) {
            activity.loadFeedbackStatus(activity.taskId);
        }
    }

    @Override
    public void onFailure(Map<String, Object> params) {
        loadFeedbackStatus();
        // On failure the dot is always cleared, so a failed check never shows an unread marker.
        valueView.setCompoundDrawables(null,null,null,null);
    }
}
