/*
 * Copies the chosen entry's text into the option select view and keeps the choice as a one-based
 * number in its tag.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.view.View;
import android.widget.AdapterView;

class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    final JgAddAndEditSceneRiskActivity activity;
    final String[] items;

    SpinnerItemClickListener(JgAddAndEditSceneRiskActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.optionSelectView.setValue(this.items[position]);
        // The tag is the position plus one, so the first entry (position 0) stores 1. The position
        // must index into items.
        this.activity.optionSelectView.setTag(position + 1);
    }
}
