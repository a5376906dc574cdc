/*
 * Subclasses Gson's TypeToken so that the generic type List<CompanyInfo> survives erasure and can
 * drive deserialization.
 */
package com.cs.daozefuwu.fengxianpinggu.edit.companyBasic;

import com.cs.daozefuwu.fengxianpinggu.execute.companyBasic.CompanyInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CompanyInfoListToken extends TypeToken<List<CompanyInfo>> {

    final SafeSituationLoadTask owner;

    CompanyInfoListToken(SafeSituationLoadTask owner) {
        this.owner = owner;
    }
}
