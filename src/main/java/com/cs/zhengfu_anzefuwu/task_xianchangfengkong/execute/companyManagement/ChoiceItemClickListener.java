/*
 * Handles a tap in the answer-list dialog. It takes the answer at the tapped list index, stores it
 * as the entry's final result and redraws the form row at the stored adapter position. All four
 * fields are fixed when the listener is built.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyManagement;

import android.view.View;
import android.widget.AdapterView;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic.ZfCompanyInfo;

import java.util.List;

class ChoiceItemClickListener implements AdapterView.OnItemClickListener {
    final ZfCompanyBasicManagementFormActivity activity;
    final List answers;
    final ZfCompanyInfo info;
    final int position;

    ChoiceItemClickListener(ZfCompanyBasicManagementFormActivity activity, List answers, ZfCompanyInfo info, int position) {
        this.activity = activity;
        this.answers = answers;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int listPos, long id) {
        // listPos indexes the same list the dialog displayed, and the cast assumes every answer is
        // a String.
        String answer = (String) answers.get(listPos);
        info.setFinalResult(answer);
        activity.adapter.notifyItemChanged(position);
    }
}
