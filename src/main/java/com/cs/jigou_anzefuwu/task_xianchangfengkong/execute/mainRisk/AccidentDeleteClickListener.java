/*
 * Forwards a tap on an accident row's delete button to the adapter's delete listener, passing the
 * position captured when the row was bound.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

class AccidentDeleteClickListener
		implements View.OnClickListener {
	final AccidentItemAdapter owner;
	final int position;

	AccidentDeleteClickListener(AccidentItemAdapter accidentItemAdapter, int position) {
		owner = accidentItemAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// Nothing happens until setDeleteListener has been called.
		if (owner.deleteListener != null)
			owner.deleteListener.onDelete(position);
	}
}
