/*
 * Add callback for measure rows bound from existing measures. Each tap adds a new measure of the
 * list's category to the accident and puts its row at the top of the given adapter.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import com.cs.common.adapter.BaseListFlexAdapter;

class ShowAddMeasureCallback implements MeasureItem.OnMeasureAddListener {
	final AccidentItemAdapter owner;
	final BaseListFlexAdapter adapter;
	final String measureName;

	ShowAddMeasureCallback(AccidentItemAdapter accidentItemAdapter, BaseListFlexAdapter adapter, String measureName) {
		owner = accidentItemAdapter;
		this.adapter = adapter;
		this.measureName = measureName;
	}

	@Override
	public void onAdd() {
		owner.addMeasureItem(adapter, measureName);
	}


}
