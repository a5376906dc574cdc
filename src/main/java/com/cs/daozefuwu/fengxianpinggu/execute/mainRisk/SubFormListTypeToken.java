/*
 * Captures List<SubForm> as a runtime Type through TypeToken subclassing, so Gson can build typed
 * list elements.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SubFormListTypeToken extends TypeToken<List<SubForm>> {

    final MainRiskListTask owner;

    SubFormListTypeToken(MainRiskListTask owner) {
        this.owner = owner;
    }
}
