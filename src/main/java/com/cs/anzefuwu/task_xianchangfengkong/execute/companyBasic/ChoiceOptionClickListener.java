/*
 * Applies an option picked in the choice dialog. The tapped index selects from the same list that
 * filled the dialog, and that string becomes the question's final_result. Only the row at the
 * stored position is then rebound, so the choose view shows the new value.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.companyBasic;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class ChoiceOptionClickListener implements AdapterView.OnItemClickListener {
    final FkCompanyBasicInfoFormActivity activity;
    final List choices;
    final CompanyInfo info;
    final int position;

    ChoiceOptionClickListener(FkCompanyBasicInfoFormActivity activity, List choices,
                              CompanyInfo info,
                              int position) {
        this.activity = activity;
        this.choices = choices;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // choices is a raw List, so the element is cast back to String.
        String option = (String) choices.get(pos);
        info.setFinalResult(option);
        activity.searchView.getSwipeRefresh().getAdapter().notifyItemChanged(position);
    }
}
