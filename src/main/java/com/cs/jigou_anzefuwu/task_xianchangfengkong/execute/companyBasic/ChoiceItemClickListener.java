package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/**
 * Handles a tap in the choice dialog by looking up the tapped text in the same choices list the
 * dialog shows, storing it as the question's final result, and redrawing the row. The position
 * field is the adapter row captured when the dialog opened, while onItemClick's position parameter
 * is the dialog index and shadows it.
 */
class ChoiceItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final JgCompanyBasicInfoFormActivity activity;
    final List choices;
    final JgCompanyInfo info;
    final int position;

    ChoiceItemClickListener(JgCompanyBasicInfoFormActivity activity, List choices, JgCompanyInfo info, int position) {
        this.activity = activity;
        this.choices = choices;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent,
                            View view,
                            int position,
                            long id) {
        String answer = (String) choices.get(position);
        info.setFinalResult(answer);
        activity.adapter.notifyItemChanged(this.position);
    }
}
