/*
 * Subclasses TypeToken to capture List<ZfCompanyMainHidden>, so Gson can see the element type at
 * runtime when parsing the list response.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.liveDanger;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ZfCompanyMainHiddenTypeToken extends TypeToken<List<ZfCompanyMainHidden>> {

    final ZfCompanyMainHiddenLoadTask task;

    ZfCompanyMainHiddenTypeToken(ZfCompanyMainHiddenLoadTask task) {
        this.task = task;
    }

}
