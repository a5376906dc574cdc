/*
 * Handles the confirm button of the measure delete dialog. It removes the row from the nested
 * adapter at the position captured when the dialog opened, then removes the matching measure by id
 * from the bean list that its type selects.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

import com.cs.common.adapter.BaseListFlexAdapter;

import java.util.List;

class DeleteMeasureClickListener implements View.OnClickListener {
    final AccidentsAdapter owner;
    final BaseListFlexAdapter adapter;
    final int position;
    final String type;
    final AccidentsMeasure measure;

    DeleteMeasureClickListener(AccidentsAdapter owner, BaseListFlexAdapter adapter,
                               int position, String type, AccidentsMeasure measure) {
        this.owner = owner;
        this.adapter = adapter;
        this.position = position;
        this.type = type;
        this.measure = measure;
    }

    @Override
    public void onClick(View v) {
        // The view row is removed by position and the bean entry by id, so both must point to the
        // same measure for the list and the bean to stay in step.
        adapter.removeItem(position);
        // Any type other than TYPE_CONVENTION selects the emergency list, the same split that
        // addMeasure uses.
        List<AccidentsMeasure> measures = MainRiskMeasureItem.TYPE_CONVENTION.equals(type)
                ? owner.accidents.getConventions()
                : owner.accidents.getEmergencys();
        owner.removeMeasure(measures, measure);
        adapter.notifyDataSetChanged();
    }
}
