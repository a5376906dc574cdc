/*
 * Gson type token whose subclass keeps List<JgFormItems> available at runtime, so a JSON array can
 * be read into that typed list.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger.JgFormItems;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FormItemListTypeToken extends TypeToken<List<JgFormItems>> {
    final JgInExecuteActivity activity;

    FormItemListTypeToken(JgInExecuteActivity activity) {
        this.activity = activity;
    }
}
