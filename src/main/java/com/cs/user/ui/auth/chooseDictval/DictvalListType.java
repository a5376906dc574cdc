/*
 * Captures the generic type List<Dictval> so that Gson can parse a JSON array into typed elements.
 */
package com.cs.user.ui.auth.chooseDictval;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class DictvalListType extends TypeToken<List<Dictval>> {

    final DictvalTask task;

    DictvalListType(DictvalTask task) {
        this.task = task;
    }
}
