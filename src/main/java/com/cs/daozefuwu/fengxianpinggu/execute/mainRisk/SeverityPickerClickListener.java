/*
 * On click, loads the daozefuwu_c string array and hands it, the row and the selector 0 to the
 * row's chooseAccidentListener. FrequencyPickerClickListener does the same with daozefuwu_l and 1.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import android.view.View;

import app.res.ArrayResources;

import java.util.Arrays;
import java.util.List;

class SeverityPickerClickListener implements View.OnClickListener {

    final AccidentItemView itemView;

    SeverityPickerClickListener(AccidentItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        if(this.itemView.chooseAccidentListener != null) {
            String[] array = v.getContext().getResources().getStringArray(ArrayResources.daozefuwu_c);
            // Arrays.asList returns a fixed-size view of the array, so the receiver cannot add or
            // remove entries.
            List<String> list = Arrays.asList(array);
            this.itemView.chooseAccidentListener.onChooseAccident(list, itemView, 0);
        }
    }
}
