/*
 * Delete callback for measure rows built in bindMeasureList: it passes the measure, its adapter
 * position and its type to confirmDeleteMeasure, which asks for confirmation before anything is
 * removed.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import com.cs.common.adapter.BaseListFlexAdapter;

class DeleteMeasureCallback implements MainRiskMeasureItem.OnMeasureActionListener {
    final AccidentsAdapter owner;
    final BaseListFlexAdapter adapter;

    DeleteMeasureCallback(AccidentsAdapter owner, BaseListFlexAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onMeasureAction(AccidentsMeasure measure, int adapterPosition, String type) {
        owner.confirmDeleteMeasure(measure, adapterPosition, adapter, type);
    }
}
