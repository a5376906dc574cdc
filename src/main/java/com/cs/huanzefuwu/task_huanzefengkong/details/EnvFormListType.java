package com.cs.huanzefuwu.task_huanzefengkong.details;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzEnvForm;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of the FkHzEnvForm list kept in the execute screen's draft.
 */
class EnvFormListType extends TypeToken<List<FkHzEnvForm>> {
    final FkHzInExecuteActivity activity;

    EnvFormListType(FkHzInExecuteActivity activity) {
        this.activity = activity;
    }
}
