/*
 * Applies a choice from the option dialog. The chosen string is shown in the text view, and its
 * 0-based position is stored as a 1-based severity for conventionFlag or frequency for
 * emergencyFlag. The level image is recomputed once both values are set.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class SelectOptionListener implements AdapterView.OnItemClickListener {
    final AccidentItem accidentItem;
    final List options;
    final TextView textView;
    final int type;
    final ImageView imageView;

    SelectOptionListener(AccidentItem accidentItem, List<String> options, TextView textView, int type, ImageView imageView) {
        this.accidentItem = accidentItem;
        this.options = options;
        this.textView = textView;
        this.type = type;
        this.imageView = imageView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String text = (String) options.get(position);
        textView.setText(text);
        if (type == AccidentItem.conventionFlag) {
            // Storing position + 1 matches the - 1 in bindViewHolder: picking the third option
            // stores 3, which is later shown as array element 2.
            accidentItem.accidents.setSeverity(position + 1);
        } else if (type == AccidentItem.emergencyFlag) {
            accidentItem.accidents.setFrequency(position + 1);
        }
        // Until both values are chosen, the image is cleared instead of indexing the colour matrix
        // with an unset value.
        if (accidentItem.accidents.getSeverity() != 0 && accidentItem.accidents.getSeverity() != 100
                && accidentItem.accidents.getFrequency() != 0 && accidentItem.accidents.getFrequency() != 100) {
            accidentItem.updateRiskLevel(imageView);
        } else {
            imageView.setBackgroundResource(0);
        }
    }
}
