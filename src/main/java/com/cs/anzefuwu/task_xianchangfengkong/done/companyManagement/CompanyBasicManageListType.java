package com.cs.anzefuwu.task_xianchangfengkong.done.companyManagement;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the generic list type for Gson deserialization.
 */
class CompanyBasicManageListType extends TypeToken<List<CompanyBasicManage>> {
    /**
     * Holds the loader only; the type comes from the TypeToken generic.
     */
    final CompanyBasicManageLoader loader;

    CompanyBasicManageListType(CompanyBasicManageLoader loader) {
        this.loader = loader;
    }
}
