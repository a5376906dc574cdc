/*
 * A Gson TypeToken subclass that captures the generic type List<ZfMainRisk>, for parsing JSON into
 * a list of risks.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class RiskListTypeToken extends TypeToken<List<ZfMainRisk>> {
    final ZfMainRiskListActivity activity;

    RiskListTypeToken(ZfMainRiskListActivity activity) {
        this.activity = activity;
    }

}
