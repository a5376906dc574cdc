/*
 * Supplies the generic type List<JgCompanyInfoInEditReport> that CompanyBasicTask passes to Gson
 * when it parses its response.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.companyBasic;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.companyBasic.JgCompanyInfoInEditReport;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 获取单位基本信息列表TypeToken
 */

class CompanyBasicTypeToken extends TypeToken<List<JgCompanyInfoInEditReport> > {
    final CompanyBasicTask task;

    CompanyBasicTypeToken(CompanyBasicTask task) {
        this.task = task;
    }
}
