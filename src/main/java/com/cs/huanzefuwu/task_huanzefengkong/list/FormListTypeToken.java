/*
 * Gson TypeToken whose getType yields List<FkHzEnvForm>, so Gson can build elements of that class
 * from a JSON array.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzEnvForm;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FormListTypeToken extends TypeToken<List<FkHzEnvForm>> {
    final FkHzManagementStatusActivity activity;

    FormListTypeToken(FkHzManagementStatusActivity activity) {
        this.activity = activity;
    }
}
