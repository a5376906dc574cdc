package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

/**
 * Row delete button: hands the row position to the list's delete listener.
 */
class RiskDeleteClickListener implements View.OnClickListener {
    final MainRiskItem item;
    final int position;

    RiskDeleteClickListener(MainRiskItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (item.deleteListener != null) {
            item.deleteListener.onSelected(position);
        }
    }
}
