/*
 * Subclasses TypeToken so that Gson sees the full List<CompanyInfoInEditReport> type despite
 * erasure and parses each element as a report.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.companyBasic;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CompanyInfoListTypeToken extends TypeToken<List<CompanyInfoInEditReport>> {
    final SafeSituationTask owner;

    CompanyInfoListTypeToken(SafeSituationTask owner) {
        this.owner = owner;
    }
}
