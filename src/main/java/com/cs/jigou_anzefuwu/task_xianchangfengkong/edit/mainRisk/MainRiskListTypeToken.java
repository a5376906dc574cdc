package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the List<JgMainRiskInEdit> generic type for Gson.
 */
class MainRiskListTypeToken extends TypeToken<List<JgMainRiskInEdit>> {
    final MainRiskListTask task;

    MainRiskListTypeToken(MainRiskListTask task) {
        this.task = task;
    }
}
