/*
 * Delete callback for measure rows made at runtime by createMeasureItem. Like
 * DeleteMeasureCallback, it routes the request to confirmDeleteMeasure with the nested adapter it
 * was built with.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import com.cs.common.adapter.BaseListFlexAdapter;

class DeleteMeasureHandler implements MainRiskMeasureItem.OnMeasureActionListener {
    final AccidentsAdapter owner;
    final BaseListFlexAdapter adapter;

    DeleteMeasureHandler(AccidentsAdapter owner, BaseListFlexAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onMeasureAction(AccidentsMeasure measure, int adapterPosition, String type) {
        owner.confirmDeleteMeasure(measure, adapterPosition, adapter, type);
    }
}
