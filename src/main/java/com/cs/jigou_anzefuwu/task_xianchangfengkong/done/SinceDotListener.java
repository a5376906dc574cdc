/*
 * Decides the dot on the audit row: on success it reads the per-task boolean preference that
 * onClickAudit sets to false, and draws the dot on the right of the value view only when that flag
 * is true.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done;

import app.organ.nav.MiscResIds;
import app.util.PrefsHelper;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class SinceDotListener implements ResultListener {
	final JgRiskReportActivity activity;
	final TextView valueView;

	SinceDotListener(JgRiskReportActivity act, TextView view) {
		activity = act;
		valueView = view;
	}

	@Override
	public void onFinish(Map<String, Object> result) {
		valueView.setCompoundDrawables(null, null, null, null);
	}

	@Override
	public void onSuccess(Map<String, Object> result) {
		// For taskId 42 this reads the key since_at_boolean42.
		boolean show =
			PrefsHelper.getBoolean(
				activity, "since_at_boolean"+activity.taskId
			);
		Drawable point = activity.
			getResources().getDrawable(
				MiscResIds.point
			);
		// setCompoundDrawables uses the drawable's current bounds, so the bounds are set here;
		// without this the dot would have zero size.
		point.setBounds(
			0,0,
			point.getMinimumWidth(),
			point.getMinimumHeight()
		);
		if (valueView==null) {
			return;
		}
		if ( show ) {
			valueView.setCompoundDrawables(null, null, point, null);
		} else {
			valueView.setCompoundDrawables(null, null, null, null);
		}

	}
}
