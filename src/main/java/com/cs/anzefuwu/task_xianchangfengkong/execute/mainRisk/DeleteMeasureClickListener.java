/*
 * Runs when the delete confirmation is accepted. It removes the row at the stored position from
 * the nested measure adapter and removes the same measure from the accident's measure list via
 * MeasureUtils. It then refreshes the whole adapter so the two stay in step.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

import com.cs.common.adapter.BaseListFlexAdapter;

class DeleteMeasureClickListener implements View.OnClickListener {
    final AccidentItem accidentItem;
    final BaseListFlexAdapter adapter;
    final int position;
    final MainRisk.SubmitClass.Accidents.Measure measure;

    DeleteMeasureClickListener(AccidentItem accidentItem, BaseListFlexAdapter adapter, int position, MainRisk.SubmitClass.Accidents.Measure measure) {
        this.accidentItem = accidentItem;
        this.adapter = adapter;
        this.position = position;
        this.measure = measure;
    }

    @Override
    public void onClick(View v) {
        adapter.removeItem(position);
        accidentItem.accidents.getMeasures();
        MeasureUtils.removeMeasure(accidentItem.accidents.getMeasures(), measure);
        accidentItem.accidents.getMeasures();
        adapter.notifyDataSetChanged();
    }
}
