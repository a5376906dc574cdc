/*
 * Carries the generic List<Feedback> type so Gson can build that list.
 */
package com.cs.huanzefuwu.task_huanzefengkong.task;

import com.cs.huanzefuwu.task_huanzefengkong.entity.Feedback;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FeedbackRecordTypeToken extends TypeToken<List<Feedback>> {
}
