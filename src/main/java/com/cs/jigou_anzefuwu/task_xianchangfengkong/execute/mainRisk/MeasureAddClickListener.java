/*
 * Click handler for a measure row's add control: it calls the owning MeasureItem's add listener
 * and does nothing if none is set.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

class MeasureAddClickListener
		implements View.OnClickListener {
	final MeasureItem owner;

	MeasureAddClickListener(MeasureItem measureItem) {
		owner = measureItem;
	}

	@Override
	public void onClick(View view) {
		if (owner.addListener != null)
			owner.addListener.onAdd();
	}
}
