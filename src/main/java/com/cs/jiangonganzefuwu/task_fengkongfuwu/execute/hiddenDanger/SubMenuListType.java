/*
 * Gson TypeToken subclass that keeps List<SubMenu> at runtime so FormRecordTask can parse a typed
 * list.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SubMenuListType extends TypeToken<List<SubMenu>> {
    final FormRecordTask task;

    SubMenuListType(FormRecordTask task) {
        this.task = task;
    }
}
