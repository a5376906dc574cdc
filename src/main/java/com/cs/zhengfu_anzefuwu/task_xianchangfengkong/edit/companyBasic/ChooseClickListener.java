/*
 * Click handler for a row's remark view that forwards the row position to the item's
 * RemarkListener; with no listener set, the click does nothing.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.view.View;

class ChooseClickListener implements View.OnClickListener {
    final CompanyInfoItem holder;
    final int position;

    ChooseClickListener(CompanyInfoItem holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            holder.listener.onRemarkClick(position);
        }
    }
}
