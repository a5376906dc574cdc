/*
 * Captures the generic type List of FkHzEnvForm so Gson can rebuild that list from JSON, since a
 * plain class literal loses the element type.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzEnvForm;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class EnvFormTypeToken extends TypeToken<List<FkHzEnvForm>> {
    final FkHzEditManagementStatusActivity activity;

    EnvFormTypeToken(FkHzEditManagementStatusActivity managementStatusActivity) {
        this.activity = managementStatusActivity;
    }
}
