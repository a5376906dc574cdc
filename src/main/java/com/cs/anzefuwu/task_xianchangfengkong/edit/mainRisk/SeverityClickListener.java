/*
 * Opens the severity picker for one accident row. Through LevelSelectListener, tagged with
 * severityType, the chosen entry is written to the severity text and the bean.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

import app.ids.ArrayIds;

import java.util.Arrays;
import java.util.List;

class SeverityClickListener implements View.OnClickListener {
    final AccidentsAdapter owner;
    final AccidentsAdapter.AccidentViewHolder holder;

    SeverityClickListener(AccidentsAdapter owner, AccidentsAdapter.AccidentViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The severity array is read again on each click, and its order defines the stored values:
        // the first entry stores 1.
        List<String> severitys = Arrays.asList(
                holder.severityRow.getContext().getResources().getStringArray(ArrayIds.severity));
        owner.showLevelDialog(severitys, holder.severityValue, holder.levelIcon, AccidentsAdapter.severityType);
    }
}
