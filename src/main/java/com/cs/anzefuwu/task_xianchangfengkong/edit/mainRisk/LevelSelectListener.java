/*
 * Handles a choice in the severity or frequency dialog. It shows the chosen text, stores the
 * choice's 1-based index in the accident bean and recolors the level icon once both values are
 * set. The level tag fixes which field is written.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class LevelSelectListener implements AdapterView.OnItemClickListener {
    final AccidentsAdapter owner;
    final List list;
    final TextView label;
    final int level;
    final ImageView icon;

    LevelSelectListener(AccidentsAdapter owner, List list, TextView label, int level, ImageView icon) {
        this.owner = owner;
        this.list = list;
        this.label = label;
        this.level = level;
        this.icon = icon;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
        String item = (String) list.get(which);
        label.setText(item);
        if (level == AccidentsAdapter.severityType) {
            // The dialog index is zero-based and the stored value is one-based: picking the third
            // entry (which 2) stores 3.
            owner.accidents.setSeverity(which + 1);
        } else if (level == AccidentsAdapter.probabilityType) {
            owner.accidents.setFrequency(which + 1);
        }
        // The color is computed only when both values are set. While either is still 0 or 100, the
        // icon background is cleared instead of indexing the matrix.
        if (owner.accidents.getSeverity() != 0 && owner.accidents.getSeverity() != 100 &&
                owner.accidents.getFrequency() != 0 && owner.accidents.getFrequency() != 100) {
            owner.updateRiskColor(icon);
        } else {
            icon.setBackgroundResource(0);
        }
    }
}
