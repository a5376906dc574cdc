/*
 * Turns a row's delete request into a confirmation dialog. Only the dialog's confirm button goes
 * on to delete, through ConfirmDeleteClickListener, which carries the same item and position.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import app.dialog.CommonDialogs;

class ConfirmDeleteDialogCallback implements SceneRiskTask.OnItemDeleteListener {
    final JgSceneListInEditActivity activity;

    ConfirmDeleteDialogCallback(JgSceneListInEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(SceneRiskItem item, int position) {
        CommonDialogs.showConfirmDialog(this.activity, "确认删除隐患内容？", (String)null, new ConfirmDeleteClickListener(this, item, position));
    }
}
