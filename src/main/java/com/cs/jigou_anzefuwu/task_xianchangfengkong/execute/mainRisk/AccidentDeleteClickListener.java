package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

class AccidentDeleteClickListener
		implements View.OnClickListener {
	final AccidentItemAdapter owner;
	final int position;

	AccidentDeleteClickListener(AccidentItemAdapter accidentItemAdapter, int i) {
		owner = accidentItemAdapter;
		position = i;
	}

	@Override
	public void onClick(View view) {
		// If no delete listener is registered, the click does nothing.
		if (owner.deleteListener != null)
			owner.deleteListener.onDelete(position);
	}
}
