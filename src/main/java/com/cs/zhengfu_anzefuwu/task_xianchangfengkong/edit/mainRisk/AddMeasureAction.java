/*
 * Add callback for measure rows built from existing bean data: it asks the owning accident item to
 * create a new measure of its type inside the nested adapter it holds.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import com.cs.common.adapter.BaseListFlexAdapter;

class AddMeasureAction implements AccidentMeasureItem.OnAddListener {
    final AccidentsAdapter owner;
    final BaseListFlexAdapter adapter;
    final String measureType;

    AddMeasureAction(AccidentsAdapter owner, BaseListFlexAdapter adapter, String measureType) {
        this.owner = owner;
        this.adapter = adapter;
        this.measureType = measureType;
    }

    @Override
    public void onAdd() {
        owner.addMeasure(adapter, measureType);
    }
}
