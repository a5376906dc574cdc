/*
 * Confirm action for deleting a measure: it removes the row at the position captured when the
 * dialog opened, then drops the measure from the accident's list so view and model match.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

import com.cs.common.adapter.BaseListFlexAdapter;

class ConfirmMeasureDeleteListener implements View.OnClickListener {
	final AccidentItemAdapter owner;
	final BaseListFlexAdapter adapter;
	final int position;
	final JgMainRisk.SubmitClass.Accidents.Measure measure;

	ConfirmMeasureDeleteListener(AccidentItemAdapter accidentItemAdapter, BaseListFlexAdapter adapter, int position, JgMainRisk.SubmitClass.Accidents.Measure measure) {
		owner = accidentItemAdapter;
		this.adapter = adapter;
		this.position = position;
		this.measure = measure;
	}

	@Override
	public void onClick(View view) {
		adapter.removeItem(position);
		owner.accident.getMeasures();
		// The row is removed by position but the model entry by the measure object, through
		// MeasureFilter.removeMeasure.
		MeasureFilter.removeMeasure(owner.accident.getMeasures(), measure);
		owner.accident.getMeasures();
		adapter.notifyDataSetChanged();
	}
}
