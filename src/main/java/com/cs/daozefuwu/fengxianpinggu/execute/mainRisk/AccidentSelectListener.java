/*
 * Handles item clicks in an AdapterView for one accident row and ignores which position was
 * clicked. It passes the accident fixed at construction and the row's photoPickerView to
 * choosePickerListener, if one is set.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import android.view.View;
import android.widget.AdapterView;

class AccidentSelectListener implements AdapterView.OnItemClickListener{
    final AccidentItemView itemView;
    final SubForm.Risks.Accidents accident;

    AccidentSelectListener(AccidentItemView itemView, SubForm.Risks.Accidents accident) {
        this.itemView = itemView;
        this.accident = accident;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(this.itemView.choosePickerListener != null) {
            this.itemView.choosePickerListener.onChoosePicker(accident, this.itemView.photoPickerView);
        }
    }
}
