/*
 * Gson type token whose getType() returns List<ZfFormItems>, so a JSON array can be read back as
 * form items.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger.ZfFormItems;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FormItemsTypeToken extends TypeToken<List<ZfFormItems>> {
    final ZfInExecuteActivity activity;

    FormItemsTypeToken(ZfInExecuteActivity activity) {
        this.activity = activity;
    }
}
