/*
 * Captures the generic type List<SubForm> so Gson can rebuild the cached main risk sub-forms as a
 * typed list.
 */
package com.cs.daozefuwu.fengxianpinggu.execute;

import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SubFormListType extends TypeToken<List<SubForm>> {
    final TaskDataCache store;

    SubFormListType(TaskDataCache store) {
        this.store = store;
    }
}
