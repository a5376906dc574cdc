/*
 * Gson type token that keeps List<DetailCompany> as a full generic Type, so the list callback can
 * parse a JSON array into DetailCompany elements.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.done;

import com.cs.jeeancommon.ui.jeeanTask.details.detailCompany.DetailCompany;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DetailCompanyListType extends TypeToken<List<DetailCompany>> {
    final ServiceResultListCallback owner;

    DetailCompanyListType(ServiceResultListCallback owner) {
        super();
        this.owner = owner;
    }
}
