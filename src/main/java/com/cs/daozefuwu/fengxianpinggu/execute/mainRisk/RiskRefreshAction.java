/*
 * RxJava action that ignores the emitted risk and reloads the activity's whole risk list through
 * loadRisks.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import rx.functions.Action1;

class RiskRefreshAction implements Action1<SubForm.Risks>{
    final MainRiskSubActivity activity;

    RiskRefreshAction(MainRiskSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(SubForm.Risks risks) {
        activity.loadRisks();
    }
}
