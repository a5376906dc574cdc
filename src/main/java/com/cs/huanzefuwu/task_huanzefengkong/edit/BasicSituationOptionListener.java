/*
 * Writes the chosen list option into the company-info item and redraws that row through the
 * basic-situation activity.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.view.View;
import android.widget.AdapterView;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;

import java.util.List;

class BasicSituationOptionListener implements AdapterView.OnItemClickListener {

    BasicSituationOptionListener(FkHzBasicSituationActivity activity, List options, FkCompanyInfo info, int recyclerPos) {
        this.activity = activity;
        this.options = options;
        this.info = info;
        this.recyclerPos = recyclerPos;
    }


    final List options;
    final FkCompanyInfo info;
    final int recyclerPos;
    final FkHzBasicSituationActivity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // options must hold Strings; the clicked position indexes it directly, so the list must match the one
        // shown in the adapter view.
        String optionValue = (String) options.get(position);
        info.setFinalResult(optionValue);
        activity.refreshItem(recyclerPos);
    }
}
