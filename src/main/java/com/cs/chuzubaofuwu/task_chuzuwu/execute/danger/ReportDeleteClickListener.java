/*
 * Confirm handler of the delete dialog: it holds the list screen, the tapped item and its
 * position, and on click asks the list screen to delete that item's report.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.danger;

import android.view.View;

class ReportDeleteClickListener implements View.OnClickListener {
  final ChuzuwuReportExeListActivity activity;
  final SceneRiskAdapter item;
  final int position;
  ReportDeleteClickListener(ChuzuwuReportExeListActivity activity, SceneRiskAdapter item,
      int position) {
    this.activity = activity;
    this.item = item;
    this.position = position;
  }
  @Override public void onClick(View v) {
    activity.deleteReport(item.getRisk(), position);
  }
}
