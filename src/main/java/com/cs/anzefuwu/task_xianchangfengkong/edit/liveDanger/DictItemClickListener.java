/*
 * Copies the grade picked from a dictionary list into the add-and-edit screen's risk grade field,
 * storing both the shown text and its numeric choice.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.view.View;
import android.widget.AdapterView;

class DictItemClickListener implements AdapterView.OnItemClickListener {
    final AddAndEditSceneRiskActivity activity;
    final String[] items;

    DictItemClickListener(AddAndEditSceneRiskActivity addAndEditSceneRiskActivity, String[] items) {
        this.activity = addAndEditSceneRiskActivity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.riskGradeView.setValue(items[position]);
        // Example: picking the first entry, at position 0, stores tag 1.
        activity.riskGradeView.setTag(position + 1); // 标记从1开始的选项序号
    }
}
