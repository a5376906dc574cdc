/*
 * Runs the deletion once the user confirms it. It reaches the activity through the confirming
 * listener and asks it to delete this item's risk at the captured row position.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.view.View;

/*
 * 删除隐患的回调监听器
 */
class RemoveItemListener implements View.OnClickListener {

	final DeleteConfirmListener outer;
	final SceneRiskItem item;
	final int position;

	RemoveItemListener(DeleteConfirmListener outer, SceneRiskItem item,
			int position) {
		this.outer = outer;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		outer.activity.deleteRisk(item.getRisk(), position);
	}
}
