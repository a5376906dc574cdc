/*
 * Delete callback for measure rows bound from existing bean data: it hands the measure, position,
 * type and its nested adapter to the owner's confirmation dialog before any removal.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import com.cs.common.adapter.BaseListFlexAdapter;

class DeleteMeasureListener implements AccidentMeasureItem.OnDeleteListener {
    final AccidentsAdapter owner;
    final BaseListFlexAdapter adapter;

    DeleteMeasureListener(AccidentsAdapter owner, BaseListFlexAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }
    @Override
    public void onDelete(ZfAccidentsMeasure measure, int position, String measureType) {
        owner.confirmDeleteMeasure(measure, position, adapter, measureType);
    }
}
