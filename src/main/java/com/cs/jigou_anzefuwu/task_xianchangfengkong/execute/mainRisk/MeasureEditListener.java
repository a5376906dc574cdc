/*
 * Row-click callback for measures shown when an accident is bound: a tap opens the delete
 * confirmation for that measure and position in the given list adapter.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import com.cs.common.adapter.BaseListFlexAdapter;

class MeasureEditListener implements MeasureItem.OnMeasureClickListener {
	final AccidentItemAdapter owner;
	final BaseListFlexAdapter adapter;

	MeasureEditListener(AccidentItemAdapter accidentItemAdapter, BaseListFlexAdapter adapter) {
		owner = accidentItemAdapter;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(JgMainRisk.SubmitClass.Accidents.Measure measure, int position) {
		owner.confirmDeleteMeasure(measure, position, adapter);
	}


}
