/*
 * Handles a click on a risk row's delete icon by passing the row position it was bound with to
 * that item's delete listener, when one is set.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.view.View;

/*
 * 删除按钮的点击回调监听器
 */
class DeleteButtonListener implements View.OnClickListener {

	final SceneRiskItem item;
	final int position;

	DeleteButtonListener(SceneRiskItem item, int position) {
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (item.deleteListener != null) {
			item.deleteListener.onDeleteClick(position);
		}
	}
}
