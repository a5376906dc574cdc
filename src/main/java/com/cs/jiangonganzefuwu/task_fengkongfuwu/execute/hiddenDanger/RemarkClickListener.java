/*
 * Sends a tap on a row's remark view to the item's FormItemListener, with the row's Form and its
 * bind-time position. Ignored while no listener is set.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import android.view.View;

class RemarkClickListener implements View.OnClickListener {
    final FormItem item;
    final int position;
    RemarkClickListener(FormItem item, int position) {
        this.item = item;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        if (item.listener != null) {
            item.listener.onRemarkClick(item.form, position);
        }
    }
}
