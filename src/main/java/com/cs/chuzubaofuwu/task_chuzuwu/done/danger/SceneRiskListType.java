/*
 * Gson type token for a list of SceneRiskInEdit, used by SceneRiskListLoader to parse the hazard
 * array.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.danger;

import com.cs.chuzubaofuwu.task_chuzuwu.execute.danger.SceneRiskInEdit;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SceneRiskListType extends TypeToken<List<SceneRiskInEdit>> {
    /**
     * Holds the loader that created the token; resolving the type does not use it.
     */
    final SceneRiskListLoader owner;

    SceneRiskListType(SceneRiskListLoader owner) {
        this.owner = owner;
    }
}
