/*
 * Answers a delete request by showing a confirmation dialog in the list activity. Only confirming,
 * through RemoveItemClickListener, removes the item at the given position.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import app.dialog.CommonDialogs;

class ConfirmDeleteListener
		implements MainRiskItem.DeleteListener {
	final JgMainRiskListActivity activity;

	ConfirmDeleteListener(JgMainRiskListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDelete(int position) {
		CommonDialogs.showConfirmDialog(
				activity,
				"确认删除风险内容？",
				null,
				new RemoveItemClickListener(this, position));
	}
}
