/*
 * Captures List<CompanyInfo> as a runtime type so Gson can parse the response array.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.companyBasic;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CompanyInfoTypeToken extends TypeToken<List<CompanyInfo>> {

    final CompanyInfoListTask task;

    CompanyInfoTypeToken(CompanyInfoListTask task) {
        this.task = task;
    }
}
