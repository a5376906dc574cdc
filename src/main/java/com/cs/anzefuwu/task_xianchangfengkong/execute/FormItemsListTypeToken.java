/*
 * Gson type token whose subclassing keeps List<FormItems> available at runtime, so Gson can parse
 * a JSON array into form items.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger.FormItems;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FormItemsListTypeToken extends TypeToken<List<FormItems>> {

    final FkExecuteActivity activity;

    FormItemsListTypeToken(FkExecuteActivity activity) {
        this.activity = activity;
    }
}
