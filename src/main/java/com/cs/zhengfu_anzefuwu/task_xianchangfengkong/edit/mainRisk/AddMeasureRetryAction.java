/*
 * Add callback for measure rows created by the owner's own add path. Like the other add action, it
 * calls addMeasure with the nested adapter and measure type it holds.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import com.cs.common.adapter.BaseListFlexAdapter;

class AddMeasureRetryAction implements AccidentMeasureItem.OnAddListener {
    final AccidentsAdapter owner;
    final BaseListFlexAdapter adapter;
    final String measureType;

    AddMeasureRetryAction(AccidentsAdapter owner, BaseListFlexAdapter adapter, String measureType) {
        this.owner = owner;
        this.adapter = adapter;
        this.measureType = measureType;
    }

    @Override
    public void onAdd() {
        owner.addMeasure(adapter, measureType);
    }
}
