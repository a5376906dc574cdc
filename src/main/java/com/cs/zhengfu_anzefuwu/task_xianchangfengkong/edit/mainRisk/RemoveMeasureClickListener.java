/*
 * Runs when a measure deletion is confirmed. It removes the row from the nested adapter and the
 * matching measure from the accident bean's list of that type, then redraws.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

import com.cs.common.adapter.BaseListFlexAdapter;

import java.util.List;

class RemoveMeasureClickListener implements View.OnClickListener {
    final AccidentsAdapter owner;
    final BaseListFlexAdapter adapter;
    final int position;
    final String measureType;
    final ZfAccidentsMeasure measure;

    RemoveMeasureClickListener(AccidentsAdapter owner, BaseListFlexAdapter adapter, int position, String measureType, ZfAccidentsMeasure measure) {
        this.owner = owner;
        this.adapter = adapter;
        this.position = position;
        this.measureType = measureType;
        this.measure = measure;
    }

    @Override
    public void onClick(View view) {
        // The row is removed by the position captured when delete was pressed. The bean entry is
        // found by measure id instead, so the two removals use different keys.
        adapter.removeItem(position);
        List<ZfAccidentsMeasure> measures = AccidentMeasureItem.conventionType.equals(measureType) ? owner.accidents.getConventions() : owner.accidents.getEmergencys();
        owner.removeMeasure(measures, measure);
        adapter.notifyDataSetChanged();
    }
}
