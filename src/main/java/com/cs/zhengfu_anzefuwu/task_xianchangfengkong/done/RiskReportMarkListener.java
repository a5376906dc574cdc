/*
 * Shows or clears a dot drawable at the right end of the audit row's value text once the
 * audit-record request returns. The dot appears only when the stored preference "since_at_boolean"
 * plus task id is true, and a failed request clears it.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done;

import app.resource2.IconRes;
import app.util.PrefsHelper;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class RiskReportMarkListener implements ResultListener
{
    final ZfRiskReportActivity activity;
    final TextView valueView;

    RiskReportMarkListener(ZfRiskReportActivity activity, TextView valueView) {
        this.activity = activity;
        this.valueView = valueView;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        final boolean hasNewAudit = PrefsHelper.getBoolean(activity, "since_at_boolean" + activity.taskId);
        final Drawable dot = activity.getResources().getDrawable(IconRes.point);
        // setCompoundDrawables draws nothing without explicit bounds, so the dot is sized to its
        // minimum width and height here.
        dot.setBounds(0, 0, dot.getMinimumWidth(), dot.getMinimumHeight());
        // A null view leaves nothing to mark; the preference and drawable lookups above still run
        // first.
        if (valueView == null) return;
        if (hasNewAudit) {
            valueView.setCompoundDrawables(null, null, dot, null);
        } else {
            valueView.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void onFailure(Map<String, Object> data) {
        valueView.setCompoundDrawables(null, null, null, null);
    }
}
