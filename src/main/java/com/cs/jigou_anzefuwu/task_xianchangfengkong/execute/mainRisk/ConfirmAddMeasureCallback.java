/*
 * Add callback for measure rows created by addMeasureItem. Each tap adds another measure of the
 * same category to the accident and puts its row at the top of the given list.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import com.cs.common.adapter.BaseListFlexAdapter;

class ConfirmAddMeasureCallback
		implements MeasureItem.OnMeasureAddListener {
	final AccidentItemAdapter owner;
	final BaseListFlexAdapter adapter;
	final String measureName;

	ConfirmAddMeasureCallback(AccidentItemAdapter accidentItemAdapter, BaseListFlexAdapter adapter, String measureName) {
		owner = accidentItemAdapter;
		this.adapter = adapter;
		this.measureName = measureName;
	}

	@Override
	public void onAdd() {
		owner.addMeasureItem(adapter, measureName);
	}
}
