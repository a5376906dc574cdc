/*
 * Captures the generic type List<FormType> so Gson can deserialize a JSON array into that list.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.chooseDangerType;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FormTypeListToken extends TypeToken<List<FormType>> {
    final FormListTask task;

    FormTypeListToken(final FormListTask task) {
        this.task = task;
    }
}
