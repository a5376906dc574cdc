/*
 * Subclasses Gson's TypeToken to capture the generic List<JgCompanyMainHidden> type. The list
 * loader passes this type to Gson when it parses its response.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.liveDanger;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CompanyMainHiddenListToken extends TypeToken<List<JgCompanyMainHidden>> {

    final JgCompanyMainHiddenLoader loader;

    CompanyMainHiddenListToken(JgCompanyMainHiddenLoader loader) {
        super();
        this.loader = loader;
    }
}
