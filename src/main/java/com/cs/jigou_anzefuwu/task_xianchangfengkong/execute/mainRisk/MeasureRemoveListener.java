/*
 * Row-click callback for measures added through createMeasureItem: a tap opens the same delete
 * confirmation, for that measure and position in the given list adapter.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import com.cs.common.adapter.BaseListFlexAdapter;

class MeasureRemoveListener
		implements MeasureItem.OnMeasureClickListener {
	final AccidentItemAdapter owner;
	final BaseListFlexAdapter adapter;

	MeasureRemoveListener(AccidentItemAdapter accidentItemAdapter, BaseListFlexAdapter adapter) {
		owner = accidentItemAdapter;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(JgMainRisk.SubmitClass.Accidents.Measure measure, int position) {
		owner.confirmDeleteMeasure(measure, position, adapter);
	}
}
