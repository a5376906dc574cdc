package com.cs.anzefuwu.task_xianchangfengkong.done.companyBasic;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the generic list type for Gson deserialization.
 */
class CompanyBasicInfoListType extends TypeToken<List<CompanyBasicInfo>> {
    /**
     * Holds the loader only; the type itself comes from the TypeToken generic.
     */
    final CompanyBasicInfoLoader loader;

    CompanyBasicInfoListType(CompanyBasicInfoLoader loader) {
        this.loader = loader;
    }
}
