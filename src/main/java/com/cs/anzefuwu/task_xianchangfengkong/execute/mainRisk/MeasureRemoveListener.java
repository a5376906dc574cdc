/*
 * Handles a click on a measure row added through createMeasureItem by passing the measure, its
 * position and the nested adapter to AccidentItem.confirmDelete for a confirmed deletion.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import com.cs.common.adapter.BaseListFlexAdapter;

class MeasureRemoveListener implements MeasureItem.OnItemClickListener {
    final AccidentItem accidentItem;
    final BaseListFlexAdapter adapter;

    MeasureRemoveListener(AccidentItem accidentItem, BaseListFlexAdapter adapter) {
        this.accidentItem = accidentItem;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(MainRisk.SubmitClass.Accidents.Measure measure, int position) {
        accidentItem.confirmDelete(measure, position, adapter);
    }
}
