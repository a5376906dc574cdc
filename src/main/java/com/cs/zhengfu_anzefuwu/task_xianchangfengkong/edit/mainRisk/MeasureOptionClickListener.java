/*
 * Handles a choice in the severity or probability list dialog. It shows the chosen text, stores
 * the choice's 1-based index in the accident bean, then refreshes the risk level icon and grade.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class MeasureOptionClickListener implements AdapterView.OnItemClickListener {
    final AccidentsAdapter owner;
    final List options;
    final TextView textView;
    final int pickerType;
    final ImageView imageView;

    MeasureOptionClickListener(AccidentsAdapter owner, List options, TextView textView, int pickerType, ImageView imageView) {
        this.owner = owner;
        this.options = options;
        this.textView = textView;
        this.pickerType = pickerType;
        this.imageView = imageView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        String selection = (String) options.get(index);
        textView.setText(selection);
        // The index is stored as index + 1 to match the v - 1 lookups in the accident item, so
        // choosing the third option stores 3.
        if (pickerType == AccidentsAdapter.SEVERITY_TYPE) {
            owner.accidents.setSeverity(index + 1);
        } else if (pickerType == AccidentsAdapter.PROBABILITY_TYPE) {
            owner.accidents.setFrequency(index + 1);
        }
        // The level is recomputed only once both values are something other than 0 or 100. Until
        // then the icon is cleared.
        if (owner.accidents.getSeverity() == 0 || owner.accidents.getSeverity() == 100 || owner.accidents.getFrequency() == 0 || owner.accidents.getFrequency() == 100) {
            imageView.setBackgroundResource(0);
        } else {
            owner.updateRiskLevel(imageView);
        }
    }
}
