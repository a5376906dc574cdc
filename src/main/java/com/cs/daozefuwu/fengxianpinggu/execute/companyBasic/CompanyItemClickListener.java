/*
 * Forwards a tap on the remarks text to the item's AnswerClickListener, together with its
 * CompanyInfo. It does nothing when no listener is set.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.companyBasic;

import android.view.View;
import android.widget.TextView;

class CompanyItemClickListener implements View.OnClickListener {

    final CompanyInfoItem item;

    CompanyItemClickListener(CompanyInfoItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (item.listener != null) {
            item.listener.onAnswerClick((TextView) view, item.companyInfo);
        }
    }
}
