/*
 * Type token that carries the generic type List<CompanyInfo> to Gson at runtime, so parsing builds
 * CompanyInfo elements.
 */
package com.cs.daozefuwu.fengxianpinggu.complete.companyBasic;

import com.cs.daozefuwu.fengxianpinggu.execute.companyBasic.CompanyInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CompanyInfoListToken extends TypeToken<List<CompanyInfo>> {
    final CompanyBasicTask outer;

    CompanyInfoListToken(CompanyBasicTask outer) {
        this.outer=outer;
    }
}
