/*
 * Forwards a click on a row's remark text to the item's remark listener, passing the row position;
 * nothing happens if no listener was set.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final CompanyInfoItem item;
    final int position;

    ItemClickListener(CompanyInfoItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (item.clickListener != null) {
            item.clickListener.onRemarkClick(position);
        }
    }
}
