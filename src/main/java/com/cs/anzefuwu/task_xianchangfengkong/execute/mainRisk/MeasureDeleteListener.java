/*
 * Handles a click on a measure row bound from existing data by asking the owning AccidentItem to
 * confirm deletion of that measure at the clicked position in the given adapter.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import com.cs.common.adapter.BaseListFlexAdapter;

class MeasureDeleteListener implements MeasureItem.OnItemClickListener {
    final AccidentItem accidentItem;
    final BaseListFlexAdapter adapter;

    MeasureDeleteListener(AccidentItem accidentItem, BaseListFlexAdapter adapter) {
        this.accidentItem = accidentItem;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(MainRisk.SubmitClass.Accidents.Measure measure, int position) {
        accidentItem.confirmDelete(measure, position, adapter);
    }
}
