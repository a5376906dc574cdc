/*
 * Delete listener attached to a risk row. A delete tap shows a confirmation dialog, and only the
 * dialog's confirm action starts removal of this item's risk at that position.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import app.dialog.CommonDialogs;

class RiskDeleteRequestListener implements RiskInEditItem.OnDeleteListener {
    final ZfMainRiskListInEditActivity activity;
    final RiskInEditItem item;

    RiskDeleteRequestListener(ZfMainRiskListInEditActivity activity, RiskInEditItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onDelete(int position) {
        CommonDialogs.showConfirmDialog(activity,"确认删除风险内容？",null,new RiskDeleteConfirmListener( this,position));
    }
}
