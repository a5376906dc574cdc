/*
 * Answers a row's delete request with a confirmation dialog. Only its confirm button, through
 * ConfirmDeleteClickListener, removes the row at that position.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import app.dialog.CommonDialogs;

class FormListDeleteListener implements FormItemAdapter.OnDeleteListener {
    final FkFormListActivity activity;

    FormListDeleteListener(FkFormListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position) {
        CommonDialogs.showConfirmDialog(activity, "确认删除隐患内容？",
                null, new ConfirmDeleteClickListener(this, position));
    }
}
