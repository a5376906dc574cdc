package com.cs.anzefuwu.task_xianchangfengkong.done;

import com.cs.anzefuwu.common.ui.feedback.Feedback;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gives Gson the generic element type List<Feedback>; the owner field is kept but never read.
 */
class FeedbackListTypeToken extends TypeToken<List<Feedback>> {
    final FeedbackRecordTask owner;

    FeedbackListTypeToken(FeedbackRecordTask owner) {
        this.owner = owner;
    }
}
