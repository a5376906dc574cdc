/*
 * Applies a string picked from a list to one CompanyInfo entry, storing it as the entry's final
 * result and then redrawing that entry's row in the activity's search list.
 */
package com.cs.daozefuwu.fengxianpinggu.base;

import android.view.View;
import android.widget.AdapterView;

import com.cs.daozefuwu.fengxianpinggu.execute.companyBasic.CompanyInfo;

import java.util.List;

class CompanyInfoItemClickListener implements AdapterView.OnItemClickListener {
    final AbsCompanyBasicInfoActivity activity;
    final List list;
    final CompanyInfo info;
    final int position;

    CompanyInfoItemClickListener(AbsCompanyBasicInfoActivity activity, List list, CompanyInfo info, int position) {
        this.activity=activity;
        this.list = list;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The callback's position indexes the choice list, while this.position is the entry's row
        // in the search adapter, so only that one row is rebound.
        String item = (String) list.get(position);
        info.setFinalResult(item);
        activity.searchView.getSwipeRefresh().getAdapter().notifyItemChanged(this.position);
    }
}
