/*
 * Carries the generic type List<SceneRiskInEdit> for Gson, which reads it from this subclass's
 * declared supertype.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SceneRiskListTypeToken extends TypeToken<List<SceneRiskInEdit>> {
    final SceneRiskListLoader loader;

    SceneRiskListTypeToken(SceneRiskListLoader loader) {
        super();
        this.loader = loader;
    }
}
