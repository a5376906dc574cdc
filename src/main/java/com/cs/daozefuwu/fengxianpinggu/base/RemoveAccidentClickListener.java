/*
 * Removes one accident from the add-main-risk screen by dropping its type id from the selected ids
 * and taking its item view off the screen.
 */
package com.cs.daozefuwu.fengxianpinggu.base;

import android.view.View;

import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.AccidentItemView;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;

class RemoveAccidentClickListener implements View.OnClickListener {
    final SubForm.Risks.Accidents accidents;
    final AccidentItemView view;
    final AbsAddMainRiskActivity activity;

    RemoveAccidentClickListener(AbsAddMainRiskActivity activity, SubForm.Risks.Accidents accidents, AccidentItemView view) {
        this.activity=activity;
        this.accidents = accidents;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Boxing the id makes this a remove-by-value, because on a List a bare int would pick the
        // remove-by-index overload.
        activity.selectedAccidentIds.remove(Integer.valueOf(accidents.getAccidentTypeId()));
        activity.removeAccidentView(view);
    }
}
