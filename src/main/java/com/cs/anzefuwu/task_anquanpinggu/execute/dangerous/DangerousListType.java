/*
 * Captures the generic type List<Dangerous> so Gson can decode a JSON array into it; the outer
 * task is only stored.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class DangerousListType extends TypeToken<List<Dangerous>> {
    final DangerousSearchTask outer;

     DangerousListType(DangerousSearchTask outer) {
         super();
        this.outer = outer;
    }
}
