/*
 * Gson type token that captures the generic type List<WdAnswerType>, so AnswerTypeTask can turn a
 * JSON array into typed elements.
 */
package com.cs.safetyforum.list;

import com.cs.safetyforum.details.WdAnswerType;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AnswerTypeListTypeToken extends TypeToken<List<WdAnswerType>> {
    final AnswerTypeTask owner;

    AnswerTypeListTypeToken(AnswerTypeTask owner) {
        super();
        this.owner = owner;
    }
}
