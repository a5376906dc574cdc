package com.cs.thirdparty.entity.cache;

import com.cs.thirdparty.entity.RiskForm;

import java.util.HashMap;
import java.util.Map;

/**
 * The answers given on the evaluation forms while the app runs, per risk task and form item, so
 * that the forms show them again when reopened. An item not answered yet gets a fresh AnswerData.
 */
public class EvaluatedFormCache {

    private static final EvaluatedFormCache INSTANCE = new EvaluatedFormCache();

    private final Map<String, RiskForm.TypeItems.AnswerData> answers = new HashMap<>();

    public static EvaluatedFormCache getInstance() {
        return INSTANCE;
    }

    public synchronized RiskForm.TypeItems.AnswerData get(long taskId, long itemId) {
        RiskForm.TypeItems.AnswerData answer = answers.get(taskId + "/" + itemId);
        return answer != null ? answer : new RiskForm.TypeItems.AnswerData();
    }

    public synchronized void save(long taskId, long itemId, RiskForm.TypeItems.AnswerData answer) {
        answers.put(taskId + "/" + itemId, answer);
    }
}
