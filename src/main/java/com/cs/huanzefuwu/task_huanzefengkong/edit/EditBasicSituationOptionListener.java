/*
 * Writes the selected option into a company-info item on the edit screen and asks the list adapter
 * to redraw just that row.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.view.View;
import android.widget.AdapterView;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;

import java.util.List;

class EditBasicSituationOptionListener implements AdapterView.OnItemClickListener {
    final List options;
    final FkCompanyInfo info;
    final int recyclerPos;

    final FkHzEditBasicSituationActivity activity;

    EditBasicSituationOptionListener(FkHzEditBasicSituationActivity activity, List options, FkCompanyInfo info, int recyclerPos) {
        this.activity = activity;
        this.options = options;
        this.info = info;
        this.recyclerPos = recyclerPos;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String optionValue = (String) options.get(position);
        info.setFinalResult(optionValue);
        // The adapter is reached through searchView's swipe-refresh wrapper; recyclerPos must be
        // the row that owns info, or a different row is refreshed.
        activity.searchView.getSwipeRefresh().getAdapter().notifyItemChanged(recyclerPos);
    }
}
