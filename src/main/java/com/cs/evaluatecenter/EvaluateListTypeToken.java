/*
 * Captures the generic type List<TaskEvaluate> so that Gson can parse the evaluation list; the
 * task field is only stored.
 */
package com.cs.evaluatecenter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class EvaluateListTypeToken extends TypeToken<List<TaskEvaluate>> {
    final EvaluateSearchTask task;

    EvaluateListTypeToken(EvaluateSearchTask task) {
        this.task = task;
    }
}
