/*
 * Gives Gson the full generic type List<CompanyMainHidden> so it can parse a JSON array, and holds
 * the task that created it.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.liveDanger;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CompanyMainHiddenListToken extends TypeToken<List<CompanyMainHidden>> {
    final SceneTaskListTask loader;

    CompanyMainHiddenListToken(SceneTaskListTask loader) {
        this.loader = loader;
    }
}
