/*
 * Captures List<Feedback> as a runtime Type for Gson. The owner field is stored but unused here.
 */
package com.cs.huanzefuwu.common.ui.feedback;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FeedbackListTypeToken extends TypeToken<List<Feedback>> {

    final FeedbackListTask owner;

    FeedbackListTypeToken(FeedbackListTask owner) {
        this.owner = owner;
    }
    
}
