/*
 * Handles a row's delete tap by looking up that row in the list activity and asking the user to
 * confirm. Only the dialog's confirm button goes on to the delete.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger;

import app.dialog.CommonDialogs;

class DeleteRequestListener implements SceneRiskItem.OnDeleteListener {
    final FkSceneListInEditActivity activity;

    DeleteRequestListener(FkSceneListInEditActivity fkSceneListInEditActivity) {
        this.activity = fkSceneListInEditActivity;
    }

    @Override
    public void onDeleteClick(int position) {
        final SceneRiskItem item = (SceneRiskItem)activity.listView.getItem(position);

        CommonDialogs.showConfirmDialog(activity,
                "确认删除隐患内容？",
                null,
                new DeleteConfirmClickListener(this, item, position));
    }
}
