/*
 * Gson TypeToken subclass that keeps List<Form> at runtime so RecordListListener can parse a typed
 * list.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FormListType extends TypeToken<List<Form>> {
    final RecordListListener listener;
    FormListType(RecordListListener listener) {
        this.listener = listener;
    }
}
