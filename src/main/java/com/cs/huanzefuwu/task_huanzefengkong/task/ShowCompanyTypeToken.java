/*
 * Carries the generic List<FkCompanyInfo> type so Gson can build that list.
 */
package com.cs.huanzefuwu.task_huanzefengkong.task;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ShowCompanyTypeToken extends TypeToken<List<FkCompanyInfo>> {
}
