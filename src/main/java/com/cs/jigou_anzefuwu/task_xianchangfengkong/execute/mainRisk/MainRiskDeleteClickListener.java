/*
 * Click handler for one row's delete control: on a tap, the row position fixed at construction
 * goes to the item's delete listener, and nothing happens while that listener is null.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

/**
 * Hands the row position to the list's delete listener.
 */
class MainRiskDeleteClickListener implements View.OnClickListener {
    final MainRiskItem item;
    final int position;

    MainRiskDeleteClickListener(MainRiskItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (item.deleteListener != null) {
            item.deleteListener.onDelete(position);
        }
    }
}
