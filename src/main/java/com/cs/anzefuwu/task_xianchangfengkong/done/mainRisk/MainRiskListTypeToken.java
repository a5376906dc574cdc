/*
 * Subclassing TypeToken captures List<CompanyMianRisk> so Gson can parse a JSON array into it.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MainRiskListTypeToken extends TypeToken<List<CompanyMianRisk>> {
    final MainRiskListTask owner;

    MainRiskListTypeToken(MainRiskListTask mainRiskListTask) {
        super();

        this.owner = mainRiskListTask;
    }
}
