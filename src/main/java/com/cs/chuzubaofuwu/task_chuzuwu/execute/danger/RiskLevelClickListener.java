/*
 * Turns a pick in the risk level list into a grade one above the item's position, e.g. position 0
 * gives grade 1. It stores the grade on the form's report and refreshes the shown choices.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.danger;

import android.view.View;
import android.widget.AdapterView;

class RiskLevelClickListener implements AdapterView.OnItemClickListener {
  final ChuzuwuReportCreateActivity activity;
  RiskLevelClickListener(ChuzuwuReportCreateActivity activity) {
    this.activity = activity;
  }
  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.riskInEdit.setHiddenTroubleGrade(position + 1);
    activity.refreshChoices();
  }
}
