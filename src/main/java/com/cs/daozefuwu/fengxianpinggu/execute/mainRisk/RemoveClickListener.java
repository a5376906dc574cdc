/*
 * Calls the item's OnRemoveListener with the position captured when the row was last bound; a
 * click with no listener set is ignored.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import android.view.View;

class RemoveClickListener implements View.OnClickListener {
    final MainRiskItem item;
    final int position;

    RemoveClickListener(MainRiskItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(item.listener != null) {
            item.listener.onRemove(position);
        }
    }
}
