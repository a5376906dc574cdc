/*
 * Captures the generic type List of JgCompanyInfoInEditReport so Gson can build a typed list; the
 * loader field is only stored.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ReportListTypeToken extends TypeToken<List<JgCompanyInfoInEditReport>> {
    final ReportListLoader loader;

    ReportListTypeToken(ReportListLoader loader) {
        this.loader = loader;
    }
}
