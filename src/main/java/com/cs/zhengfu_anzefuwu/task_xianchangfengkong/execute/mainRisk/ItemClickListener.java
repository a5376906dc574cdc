/*
 * Click handler that passes a tap to the item's delete listener with the position captured at
 * construction, and does nothing when no listener is set.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final MainRiskItem item;
    final int position;

    ItemClickListener(MainRiskItem item, final int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (item.listener != null) {
            item.listener.onRiskDelete(position);
        }
    }
}
