/*
 * Click handler for a row's remark view that forwards the row position to the item's
 * RemarkListener; with no listener set, the click does nothing.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.view.View;

class ChooseClickListener implements View.OnClickListener {
    final CompanyInfoItem item;
    final int position;

    ChooseClickListener(CompanyInfoItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (item.listener != null) {
            item.listener.onRemarkClick(position);
        }
    }
}
