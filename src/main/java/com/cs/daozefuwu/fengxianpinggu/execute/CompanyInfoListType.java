/*
 * Captures the generic type List<CompanyInfo> so Gson can rebuild a cached JSON array of company
 * entries as a typed list.
 */
package com.cs.daozefuwu.fengxianpinggu.execute;

import com.cs.daozefuwu.fengxianpinggu.execute.companyBasic.CompanyInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CompanyInfoListType extends TypeToken<List<CompanyInfo>> {
    final TaskDataCache store;

    CompanyInfoListType(TaskDataCache store) {
        this.store = store;
    }
}
