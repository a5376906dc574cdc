/*
 * Captures the generic type List of ZfForms so that Gson in FormSearchTask can parse the list
 * field into that type.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FormListTypeToken extends TypeToken<List<ZfForms>> {
    final FormSearchTask task;
    FormListTypeToken(FormSearchTask task) {
        this.task = task;
    }
}
