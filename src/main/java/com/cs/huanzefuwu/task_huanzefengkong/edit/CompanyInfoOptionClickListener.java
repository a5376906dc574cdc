/*
 * Applies a single pick from a list of option strings to one company-info row, storing the chosen
 * string as its final result and redrawing that row.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.view.View;
import android.widget.AdapterView;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;

import java.util.List;

class CompanyInfoOptionClickListener implements AdapterView.OnItemClickListener {
    final FkHzEditManagementStatusFormActivity activity;
    final List items;
    final FkCompanyInfo info;
    final int position;

    CompanyInfoOptionClickListener(FkHzEditManagementStatusFormActivity activity, List items, FkCompanyInfo info, int position) {
        this.activity = activity;
        this.items = items;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Here the position parameter is the clicked option's index into items, not the field;
        // with items [A, B], a click on the second entry stores B.
        String value = (String) items.get(position);
        info.setFinalResult(value);
        // this.position is the form row to redraw, which differs from the clicked option index.
        activity.pageView.getSwipeRefresh().getAdapter().notifyItemChanged(this.position);
    }
}
