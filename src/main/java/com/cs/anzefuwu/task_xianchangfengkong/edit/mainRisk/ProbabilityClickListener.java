/*
 * Opens the frequency picker for one accident row and passes the row's incidence text and level
 * icon so the choice updates them in place.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

import app.ids.ArrayIds;

import java.util.Arrays;
import java.util.List;

class ProbabilityClickListener implements View.OnClickListener {
    final AccidentsAdapter owner;
    final AccidentsAdapter.AccidentViewHolder holder;

    ProbabilityClickListener(AccidentsAdapter owner, AccidentsAdapter.AccidentViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The options are read from the probabilitys array on each click. It is the same array
        // bindViewHolder indexes with frequency minus one.
        List<String> probabilitys = Arrays.asList(
                holder.severityRow.getContext().getResources().getStringArray(ArrayIds.probabilitys));
        owner.showLevelDialog(probabilitys, holder.incidenceValue, holder.levelIcon, AccidentsAdapter.probabilityType);
    }
}
