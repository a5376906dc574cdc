/*
 * Gives CompanyManageTask the generic type List<JgCompanyInfoInEditReport>, which Gson uses to
 * parse the response.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.companyManage;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.companyBasic.JgCompanyInfoInEditReport;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 企业基本管理制度
 */

class CompanyManageTypeToken extends TypeToken<List<JgCompanyInfoInEditReport> > {
    final CompanyManageTask task;

    CompanyManageTypeToken(CompanyManageTask task) {
        this.task = task;
    }
}
