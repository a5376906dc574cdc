/*
 * Subclassing TypeToken captures List<CompanyInfo> as a generic Type, which Gson needs to parse
 * both the server JSON and the cached JSON.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.companyBasic;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CompanyInfoListToken extends TypeToken<List<CompanyInfo>> {
    final CompanyInfoLoadTask task;

    CompanyInfoListToken(CompanyInfoLoadTask task) {
        this.task = task;
    }
}
