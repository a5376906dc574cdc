/*
 * Opens the severity picker for an accident row, offering the severity string array and sending
 * the choice to the row's severity text and level icon.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

import app.organ.nav.ArrayResIds;

import java.util.Arrays;

class SeverityPickerClickListener
		implements View.OnClickListener {
	final AccidentItemAdapter owner;
	final AccidentItemAdapter.AccidentViewHolder holder;

	SeverityPickerClickListener(AccidentItemAdapter accidentItemAdapter, AccidentItemAdapter.AccidentViewHolder accidentHolder) {
		owner = accidentItemAdapter;
		holder = accidentHolder;
	}

	@Override
	public void onClick(View view) {
		// severityType makes PickerItemClickListener store the choice as the severity.
		owner.showPicker(
				Arrays.asList(holder.severityLayout.getContext().getResources().getStringArray(ArrayResIds.severity)),
				holder.severityText,
				holder.levelIcon, AccidentItemAdapter.severityType);
	}
}
