/*
 * Answers a delete request from the risk list with a confirmation dialog. The dialog gets a
 * RemoveItemListener for the chosen item and position, which carries out the deletion through the
 * activity.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import app.dialog.CommonDialogs;

/*
 * 删除确认弹出窗口的回调监听器
 */
class DeleteConfirmListener implements
		SceneRiskListTask.DeleteRequestListener {

	final ZfSceneListInEditActivity activity;

	DeleteConfirmListener(ZfSceneListInEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDeleteRequest(SceneRiskItem item, int position) {
		CommonDialogs.showConfirmDialog(activity, "确认删除隐患内容？", null,
				new RemoveItemListener(this, item, position));
	}
}
