/*
 * Gson type token whose subclassing keeps List<MainRisk> available at runtime, so Gson can parse a
 * JSON array into main risks.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk.MainRisk;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MainRiskListTypeToken extends TypeToken<List<MainRisk>> {

    final FkExecuteActivity activity;

    MainRiskListTypeToken(FkExecuteActivity activity) {
        this.activity = activity;
    }
}
