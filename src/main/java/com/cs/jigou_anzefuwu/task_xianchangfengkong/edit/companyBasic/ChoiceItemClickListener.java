/*
 * Handles a pick in the choice dialog. It stores the chosen option as the report's final result
 * and asks the list adapter to redraw that row.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/**
 * @description 选择监听
 *
 * */
class ChoiceItemClickListener implements AdapterView.OnItemClickListener {
    final JgCompanyInfoInEditReportActivity activity;
    final List items;
    final JgCompanyInfoInEditReport report;
    /**
     * Row index in the list, distinct from the position given to onItemClick, which indexes the
     * dialog options.
     */
    final int position;

    ChoiceItemClickListener(JgCompanyInfoInEditReportActivity activity, List items, JgCompanyInfoInEditReport report, int position) {
        this.activity = activity;
        this.items = items;
        this.report = report;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String item = (String) items.get(position);
        report.setFinalResult(item);
        activity.adapter.notifyItemChanged(this.position);
    }
}
