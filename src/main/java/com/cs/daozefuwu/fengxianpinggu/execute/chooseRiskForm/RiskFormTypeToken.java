/*
 * Captures the generic type List<RiskForm> so Gson can parse a JSON array into it.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.chooseRiskForm;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class RiskFormTypeToken extends TypeToken<List<RiskForm>> {

    final RiskFormListTask task;

    RiskFormTypeToken(RiskFormListTask task) {
        this.task = task;
    }
}
