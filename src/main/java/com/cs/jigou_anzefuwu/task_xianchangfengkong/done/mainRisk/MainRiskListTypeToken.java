/*
 * Captures the type List<JgCompanyMianRisk> at runtime so Gson can decode a JSON array into that
 * list type.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MainRiskListTypeToken extends TypeToken<List<JgCompanyMianRisk>> {
    final MainRiskListTask task;

    MainRiskListTypeToken(MainRiskListTask task) {
        super();
        this.task = task;
    }
}
