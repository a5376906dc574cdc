/*
 * Forwards a click on a measure row to that item's change listener, and does nothing when no
 * listener is set.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final MeasureItem item;

    ActionClickListener(MeasureItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.changeListener != null) {
            item.changeListener.onChanged();
        }
    }
}
