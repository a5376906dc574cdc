/*
 * Reacts to a change on a measure row by adding a new blank measure of the same risk type at the
 * top of that row's list, which updates both the model and the adapter.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import com.cs.common.adapter.BaseListFlexAdapter;

class RiskTypeRefreshListener implements MeasureItem.OnChangeListener {
    final AccidentItem accidentItem;
    final BaseListFlexAdapter adapter;
    final String riskType;

    RiskTypeRefreshListener(AccidentItem accidentItem, BaseListFlexAdapter adapter, String riskType) {
        this.accidentItem = accidentItem;
        this.adapter = adapter;
        this.riskType = riskType;
    }

    @Override
    public void onChanged() {
        accidentItem.addRiskTypeItem(adapter, riskType);
    }
}
