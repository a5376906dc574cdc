/*
 * Confirm action of the risk delete dialog: it removes the item at the captured position from the
 * activity's mainRiskAdapter and redraws the whole list.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

class RemoveItemClickListener
		implements View.OnClickListener {
	final ConfirmDeleteListener owner;
	final int position;

	RemoveItemClickListener(ConfirmDeleteListener owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		owner.activity.mainRiskAdapter.removeItem(position);
		owner.activity.mainRiskAdapter.notifyDataSetChanged();
	}
}
