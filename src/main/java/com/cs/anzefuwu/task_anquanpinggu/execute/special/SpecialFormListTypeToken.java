/*
 * Subclasses TypeToken to capture List<SpecialForm> so Gson can build a typed list; the stored
 * callback has no effect on the type.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 解析用类型
 */
class SpecialFormListTypeToken extends TypeToken<List<SpecialForm>> {

    final SpecialFormLoadCallback handler;

    SpecialFormListTypeToken(SpecialFormLoadCallback handler) {
        this.handler = handler;
    }
}
