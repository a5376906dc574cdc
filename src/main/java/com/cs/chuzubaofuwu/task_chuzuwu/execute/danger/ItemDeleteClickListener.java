/*
 * Delete-button handler for one list row: it forwards the row's position to the adapter's click
 * listener and does nothing when no listener is set.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.danger;

import android.view.View;

class ItemDeleteClickListener implements View.OnClickListener {
  final SceneRiskAdapter holder;
  final int position;
  ItemDeleteClickListener(SceneRiskAdapter holder, int position) {
    this.holder = holder;
    this.position = position;
  }
  @Override public void onClick(View v) {
    if (holder.clickListener != null) {
      holder.clickListener.onRiskClick(position);
    }
  }
}
