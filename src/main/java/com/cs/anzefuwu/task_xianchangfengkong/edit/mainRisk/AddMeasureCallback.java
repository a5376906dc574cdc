/*
 * Add callback for measure rows built from the bean in bindMeasureList: a click inserts a new
 * measure of the captured type into the captured nested adapter through addMeasureItem.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import com.cs.common.adapter.BaseListFlexAdapter;

class AddMeasureCallback implements MainRiskMeasureItem.OnAddListener {
    final AccidentsAdapter owner;
    final BaseListFlexAdapter adapter;
    final String type;

    AddMeasureCallback(AccidentsAdapter owner, BaseListFlexAdapter adapter, String type) {
        this.owner = owner;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onAddClick() {
        owner.addMeasureItem(adapter, type);
    }
}
