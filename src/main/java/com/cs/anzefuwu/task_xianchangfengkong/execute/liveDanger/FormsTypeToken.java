/*
 * Gson TypeToken subclass whose supertype carries List<Forms>, so getType() returns the full
 * generic type.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FormsTypeToken extends TypeToken<List<Forms>> {
    final FormSearchTask task;

    FormsTypeToken(FormSearchTask task) {
        this.task = task;
    }
}
