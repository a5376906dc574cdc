/*
 * Gives Gson the generic type List<ClassifyMenu> at runtime, so the classify menu array can be
 * decoded.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ClassifyMenuListTypeToken extends TypeToken<List<ClassifyMenu>> {
    final ClassifyMenuCallback owner;

    ClassifyMenuListTypeToken(ClassifyMenuCallback owner) {
        this.owner = owner;
    }
}
