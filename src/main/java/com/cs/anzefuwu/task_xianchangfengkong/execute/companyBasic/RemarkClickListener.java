/*
 * Forwards a tap on a row's remark view, cast to TextView, to the item's RemarkListener together
 * with that row's CompanyInfo. It does nothing when no listener is set.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.companyBasic;

import android.view.View;
import android.widget.TextView;

class RemarkClickListener implements View.OnClickListener {
    final CompanyInfoItem item;

    RemarkClickListener(CompanyInfoItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if(item.remarkListener!=null){
            item.remarkListener.onRemarkClick((TextView) v,item.companyInfo);
        }
    }
}
