/*
 * Handles a choice in the severity or probability picker dialog. It shows the chosen text, stores
 * the one-based choice in the accident field picked by type, and then recolours the level icon.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class PickerItemClickListener
		implements AdapterView.OnItemClickListener {
	final AccidentItemAdapter owner;
	final List items;
	final TextView textView;
	final int type;
	final ImageView levelView;

	PickerItemClickListener(AccidentItemAdapter accidentItemAdapter, List list, TextView textView, int type, ImageView levelView) {
		owner = accidentItemAdapter;
		items = list;
		this.textView = textView;
		this.type = type;
		this.levelView = levelView;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// position is the zero-based dialog index, but stored values are one-based. For example, the
		// third option stores 3.
		String option = (String) items.get(position);
		textView.setText(option);
		// A type matching neither constant changes only the label.
		if (type == AccidentItemAdapter.severityType) {
			owner.accident.setSeverity(position + 1);
		} else if (type == AccidentItemAdapter.probabilityType) {
			owner.accident.setFrequency(position + 1);
		}
		// Colour and grade are refreshed only when both values are set to something other than 0
		// or 100. For example, choosing a severity while frequency is still 0 clears the icon
		// instead.
		if (owner.accident.getSeverity() != 0 && owner.accident.getSeverity() != 100) {
			if (owner.accident.getFrequency() != 0 && owner.accident.getFrequency() != 100) {
				owner.updateRiskColor(levelView);
				return;
			}
		}
		levelView.setBackgroundResource(0);
	}
}
