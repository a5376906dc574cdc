/*
 * A picked option of a choice question becomes its answer; the row is redrawn.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.companyBasic;

import android.view.View;
import android.widget.AdapterView;

class ChoiceClickListener implements AdapterView.OnItemClickListener {

    final CompanyBasicInfoFormActivity activity;
    final CompanyInfo info;
    final int position;

    ChoiceClickListener(CompanyBasicInfoFormActivity activity, CompanyInfo info, int position) {
        this.activity = activity;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        info.setFinalResult(info.getAnswer().get(index));
        activity.adapter.notifyItemChanged(position);
    }
}
