/*
 * Gson type token whose subclass keeps List<JgMainRisk> available at runtime, so a JSON array can
 * be read into that typed list.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk.JgMainRisk;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MainRiskListTypeToken extends TypeToken<List<JgMainRisk>> {
    final JgInExecuteActivity activity;

    MainRiskListTypeToken(JgInExecuteActivity activity) {
        this.activity = activity;
    }
}
