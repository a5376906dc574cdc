/*
 * Gson type token whose getType() returns List<ZfMainRisk>, so a JSON array can be read back as
 * main-risk entries.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk.ZfMainRisk;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MainRiskListToken extends TypeToken<List<ZfMainRisk>> {
    final ZfInExecuteActivity activity;

    MainRiskListToken(ZfInExecuteActivity activity) {
        this.activity = activity;
    }
}
