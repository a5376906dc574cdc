/*
 * Bridges one row's delete click to the owning task's DeleteRequestListener and adds the row item
 * itself. The listener is looked up at click time, and a null one drops the click.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger;

/*
 * 隐患删除事件的转发器。将隐患删除事件的监听器中的删除请求转发到上一层的监听器
 */
class RiskDeleteForwarder implements SceneRiskItem.DeleteListener {

	final SceneRiskListTask owner;
	final SceneRiskItem item;

	RiskDeleteForwarder(SceneRiskListTask owner, SceneRiskItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onDeleteClick(int position) {
		if (owner.listener != null) {
			owner.listener.onDeleteRequest(item, position);
		}
	}
}
