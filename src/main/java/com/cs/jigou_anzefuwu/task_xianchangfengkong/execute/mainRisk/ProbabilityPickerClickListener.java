/*
 * Opens the probability picker for an accident row, offering the probabilitys string array and
 * sending the choice to the row's incidence text and level icon.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

import app.organ.nav.ArrayResIds;

import java.util.Arrays;
import java.util.List;

class ProbabilityPickerClickListener
		implements View.OnClickListener {
	final AccidentItemAdapter owner;
	final AccidentItemAdapter.AccidentViewHolder holder;

	ProbabilityPickerClickListener(AccidentItemAdapter accidentItemAdapter, AccidentItemAdapter.AccidentViewHolder accidentHolder) {
		owner = accidentItemAdapter;
		holder = accidentHolder;
	}

	@Override
	public void onClick(View view) {
		List<String> list = Arrays.asList(
				holder.severityLayout.getContext()
						.getResources()
						.getStringArray(ArrayResIds.probabilitys));
		// probabilityType makes PickerItemClickListener store the choice as the frequency.
		owner.showPicker(list, holder.incidenceText, holder.levelIcon, AccidentItemAdapter.probabilityType);
	}
}
