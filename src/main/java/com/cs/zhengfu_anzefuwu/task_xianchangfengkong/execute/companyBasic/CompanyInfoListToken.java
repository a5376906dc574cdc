/*
 * Captures the generic type List<ZfCompanyInfo> through a TypeToken subclass, so Gson can parse
 * JSON arrays into that list type.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CompanyInfoListToken extends TypeToken<List<ZfCompanyInfo>> {
    final CompanyInfoTask task;

    CompanyInfoListToken(CompanyInfoTask task) {
        super();
        this.task = task;
    }

}
