package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Carries the generic type ArrayList<ZfFormItems> past erasure so Gson can read the saved form.
 */
class FormListTypeToken extends TypeToken<ArrayList<ZfFormItems>> {
    final LiveDangerFormTask task;

    FormListTypeToken(LiveDangerFormTask task) {
        this.task = task;
    }
}
