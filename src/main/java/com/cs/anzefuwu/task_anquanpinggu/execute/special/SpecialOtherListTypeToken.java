/*
 * Subclasses TypeToken to capture List<SpecialForm> for Gson parsing; the stored callback has no
 * effect on the type.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 解析用类型
 */
class SpecialOtherListTypeToken extends TypeToken<List<SpecialForm>> {

    final SpecialOtherLoadCallback holder;

    SpecialOtherListTypeToken(SpecialOtherLoadCallback holder) {
        this.holder = holder;
    }
}
