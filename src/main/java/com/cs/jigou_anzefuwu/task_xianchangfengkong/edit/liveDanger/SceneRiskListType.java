/*
 * Captures the generic type List<JgSceneRiskInEdit> so Gson parses the JSON array into records
 * instead of plain maps.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SceneRiskListType extends TypeToken<List<JgSceneRiskInEdit>> {
    final SceneRiskTask outer;

    SceneRiskListType(SceneRiskTask task) {
        this.outer = task;
    }
}
