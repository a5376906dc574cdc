/*
 * The remarks field of a row: hands the row's question and position to the screen.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.companyBasic;

import android.view.View;

class ItemActionClickListener implements View.OnClickListener {

    final CompanyInfoItem item;
    final int position;

    ItemActionClickListener(CompanyInfoItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (item.actionListener != null) {
            item.actionListener.onCompanyAction(item.companyInfo, position);
        }
    }
}
