/*
 * Sends a tap on a row's score view to the item's FormItemListener, with the row's Form and its
 * bind-time position. Does nothing while no listener is set.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import android.view.View;

class ChooseClickListener implements View.OnClickListener {
    final FormItem item;
    final int position;
    ChooseClickListener(FormItem item, int position) {
        this.item = item;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        if (item.listener != null) {
            item.listener.onChooseClick(item.form, position);
        }
    }
}
