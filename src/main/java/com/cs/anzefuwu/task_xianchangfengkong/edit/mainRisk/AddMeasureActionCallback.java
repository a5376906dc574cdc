/*
 * Add callback for measure rows made at runtime by createMeasureItem: it forwards an add click to
 * addMeasureItem with the nested adapter and measure type it was built with.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import com.cs.common.adapter.BaseListFlexAdapter;

class AddMeasureActionCallback implements MainRiskMeasureItem.OnAddListener {
    final AccidentsAdapter owner;
    final BaseListFlexAdapter adapter;
    final String type;

    AddMeasureActionCallback(AccidentsAdapter owner, BaseListFlexAdapter adapter, String type) {
        this.owner = owner;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onAddClick() {
        owner.addMeasureItem(adapter, type);
    }
}
