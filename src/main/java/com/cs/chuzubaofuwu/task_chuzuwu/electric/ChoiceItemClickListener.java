/*
 * Handles a tap in the single-choice list dialog. The tapped index picks the answer from names and
 * the score at the same index from scores, then updateItem writes both into the row at position.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.electric;

import android.view.View;
import android.widget.AdapterView;

import com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk.BasicForm;

import java.util.List;

class ChoiceItemClickListener implements AdapterView.OnItemClickListener {
    final ChuzuwuElectricApplianceActivity activity;
    final BasicForm.Forms.TypeItems items;
    final int position;
    final List names;
    final List scores;

    ChoiceItemClickListener(ChuzuwuElectricApplianceActivity activity, BasicForm.Forms.TypeItems items, int position, List names, List scores) {
        this.activity = activity;
        this.items = items;
        this.position = position;
        this.names = names;
        this.scores = scores;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
        String answer = (String) names.get(which);
        // scores must be at least as long as names, or a tap past the end of scores throws.
        String score = (String) scores.get(which);
        activity.updateItem(items, position, answer, score);
    }
}
