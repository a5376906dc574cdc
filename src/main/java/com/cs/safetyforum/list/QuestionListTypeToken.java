/*
 * Gson type token that captures List<WdQuestionList>, used to deserialize the "list" field in
 * QuestionListTask.
 */
package com.cs.safetyforum.list;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class QuestionListTypeToken extends TypeToken<List<WdQuestionList>> {
    final QuestionListTask owner;

    QuestionListTypeToken(QuestionListTask owner) {
        super();
        this.owner = owner;
    }
}
