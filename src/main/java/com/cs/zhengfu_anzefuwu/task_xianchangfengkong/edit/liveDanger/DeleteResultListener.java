/*
 * Reacts to the outcome of deleting one risk. On success it drops the row at the stored position
 * from the list adapter; on failure it leaves the list unchanged.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import java.util.Map;

import com.cs.common.listener.ResultListener;

/*
 * 获取删除隐患后的结果的回调监听器
 */
class DeleteResultListener implements ResultListener {

	final int position;
	final ZfSceneListInEditActivity activity;

	DeleteResultListener(ZfSceneListInEditActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onSuccess(Map<String, Object> result) {
		activity.refreshView.getAdapter().removeItem(position);
		// Rebinding after the removal gives every later row a new delete listener holding its
		// shifted position.
		activity.refreshView.getAdapter().notifyDataSetChanged();
	}

	@Override
	public void onFailure(Map<String, Object> result) {
	}

}
