/*
 * Gson TypeToken whose getType yields List<IndustryType> for IndustryTypeQueryTask's parse of the
 * list field.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class IndustryTypeListToken extends TypeToken<List<IndustryType>> {
    final IndustryTypeQueryTask task;

    IndustryTypeListToken(IndustryTypeQueryTask task) {
        this.task = task;
    }
}
