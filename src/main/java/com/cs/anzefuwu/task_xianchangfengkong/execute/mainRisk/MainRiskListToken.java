package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for the cached List<MainRisk>; the activity reference plays no part in the type.
 */
class MainRiskListToken extends TypeToken<List<MainRisk>> {

    final FkMainRiskListActivity activity;

    MainRiskListToken(FkMainRiskListActivity activity) {
        this.activity = activity;
    }
}
