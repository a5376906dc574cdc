/*
 * Sets one FkCompanyInfo's finalResult to the option tapped in a list view and refreshes that row
 * in FkHzManagementStatusFormActivity.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import android.view.View;
import android.widget.AdapterView;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;

import java.util.List;

class FormItemClickListener implements AdapterView.OnItemClickListener {
    final FkHzManagementStatusFormActivity activity;
    /**
     * The tapped index is used directly on this list, so its order must match the displayed
     * options.
     */
    final List items;
    final FkCompanyInfo info;
    final int position;

    FormItemClickListener(FkHzManagementStatusFormActivity activity, List items, FkCompanyInfo info, int position) {
        this.activity = activity;
        this.items = items;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        // The cast requires each entry to be a String, and the stored text is exactly that entry.
        String item = (String) items.get(index);
        info.setFinalResult(item);

        activity.refreshItem(position);
    }
}
