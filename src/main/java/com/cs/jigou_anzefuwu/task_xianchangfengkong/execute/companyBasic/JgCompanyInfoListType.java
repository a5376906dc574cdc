package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<JgCompanyInfo> as a full generic type so Gson can deserialize a JSON array into
 * JgCompanyInfo objects.
 */
class JgCompanyInfoListType extends TypeToken<List<JgCompanyInfo>> {
    final CompanyInfoLoadTask owner;

    JgCompanyInfoListType(CompanyInfoLoadTask owner) {
        this.owner = owner;
    }
}
