/*
 * Forwards a tap on a row's remark text to the item's RemarkListener, along with the position
 * captured at bind time.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic;

import android.view.View;

class RemarkClickListener implements View.OnClickListener {
    final CompanyInfoItem item;
    final int position;

    RemarkClickListener(CompanyInfoItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, and without one the tap does nothing.
        if (item.listener != null) {
            item.listener.onRemarkClick(this.position);
        }
    }
}
