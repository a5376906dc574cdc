/*
 * Captures List<ZfCompanyInfoInEditReport> as a Gson TypeToken subclass so CompanyBasicLoader can
 * deserialize a JSON array into that list type.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.companyBasic;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic.ZfCompanyInfoInEditReport;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CompanyInfoListType extends TypeToken<List<ZfCompanyInfoInEditReport>>
{
    final CompanyBasicLoader presenter;

    CompanyInfoListType(CompanyBasicLoader presenter) {
        this.presenter = presenter;
    }
}
