package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic;

import android.view.View;

/**
 * Sends a tap on a row's remark view to the item's OnRemarkClickListener with the row position
 * captured at bind time; does nothing while no listener is set.
 */
class RemarkClickListener implements View.OnClickListener {
    final JgCompanyInfoItem item;
    final int position;

    RemarkClickListener(JgCompanyInfoItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (item.remarkListener != null)
            item.remarkListener.onRemarkClick(position);
    }
}
