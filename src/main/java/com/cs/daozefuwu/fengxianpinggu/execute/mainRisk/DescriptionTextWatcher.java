/*
 * Copies each edit of the control-measures field into the accident object it was built with, so
 * the text is kept on the model.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the typed control measures back to the accident shown by the row.
 */
class DescriptionTextWatcher implements TextWatcher {

    final AccidentItemView itemView;
    final SubForm.Risks.Accidents accident;

    DescriptionTextWatcher(AccidentItemView itemView, SubForm.Risks.Accidents accident) {
        this.itemView = itemView;
        this.accident = accident;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stores the full current text after every change, replacing the earlier measure; an
        // emptied field stores an empty string.
        accident.setConventionMeasure(s.toString());
    }
}
