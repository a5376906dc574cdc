/*
 * Gson TypeToken subclass capturing List<JgFormItems>, so cached form JSON deserializes into typed
 * items.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FormItemListToken extends TypeToken<List<JgFormItems>> {
    final FormShowTask task;
    FormItemListToken(FormShowTask formShowTask) {
        task = formShowTask;
    }
}
