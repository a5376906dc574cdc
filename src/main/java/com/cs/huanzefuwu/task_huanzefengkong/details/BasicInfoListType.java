package com.cs.huanzefuwu.task_huanzefengkong.details;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of the FkCompanyInfo list kept in the execute screen's draft.
 */
class BasicInfoListType extends TypeToken<List<FkCompanyInfo>> {
    final FkHzInExecuteActivity activity;

    BasicInfoListType(FkHzInExecuteActivity activity) {
        this.activity = activity;
    }
}
