/*
 * Subclasses TypeToken so that getType returns the full generic type List<Feedback>, which lets
 * Gson build Feedback objects from a JSON array.
 */
package com.cs.anzefuwu.common.ui.feedback;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FeedbackListType extends TypeToken<List<Feedback>> {
    final FeedbackLoader loader;
    FeedbackListType(FeedbackLoader loader) {
        this.loader = loader;
    }
}
