/*
 * Handles a remove request from a main-risk list item by first showing a confirmation dialog, so
 * the deletion only happens from its confirm button.
 */
package com.cs.daozefuwu.fengxianpinggu.base;

import app.dialog.CommonDialogs;

import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.MainRiskItem;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;

class MainRiskDeleteListener implements MainRiskItem.OnRemoveListener {
    final SubForm.Risks risks;
    final AbsMainRiskListActivity activity;

    MainRiskDeleteListener(AbsMainRiskListActivity activity, SubForm.Risks risks) {
        this.activity=activity;
        this.risks = risks;
    }

    @Override
    public void onRemove(int position) {
        // The tapped position is captured in the click handler, so the confirmed delete targets
        // that row.
        CommonDialogs.showConfirmDialog(activity, "确认删除风险内容？", null, new DeleteRiskClickListener(this,position));
    }
}
