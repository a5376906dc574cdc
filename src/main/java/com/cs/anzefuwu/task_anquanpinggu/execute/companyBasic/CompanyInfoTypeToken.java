/*
 * Gives Gson the full List<CompanyInfo> type, which a plain class literal cannot carry.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.companyBasic;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson类型指定者
 */
class CompanyInfoTypeToken extends TypeToken<List<CompanyInfo>> {

    final CompanyInfoTask owner;

    CompanyInfoTypeToken(CompanyInfoTask owner) {
        this.owner = owner;
    }
}
