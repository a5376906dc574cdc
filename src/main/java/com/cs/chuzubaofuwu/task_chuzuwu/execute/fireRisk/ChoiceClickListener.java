/*
 * Writes the answer picked in the choice dialog into the question, then refreshes that question's
 * row through the activity's adapter at the stored position. The tapped index takes the text from
 * the answer list and the score from the same index of the score list, so both lists must reach
 * that index.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class ChoiceClickListener implements AdapterView.OnItemClickListener {
    final ChuzuwuFormExecuteActivity activity; final BasicForm.Forms.TypeItems item; final List names; final List scores; final int position;
    ChoiceClickListener(ChuzuwuFormExecuteActivity activity, BasicForm.Forms.TypeItems item, List names, List scores, int position) {
        this.activity = activity; this.item = item; this.names = names; this.scores = scores; this.position = position;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
        // 记录所选答案及其分值，并刷新该项
        item.setFinalResult((String) names.get(which));
        item.setFinalScore((String) scores.get(which));
        activity.adapter.notifyItemChanged(position);
    }
}
