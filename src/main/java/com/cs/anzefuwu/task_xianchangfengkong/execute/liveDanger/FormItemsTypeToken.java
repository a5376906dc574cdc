/*
 * Gson TypeToken subclass whose supertype carries List<FormItems>, so getType() returns the full
 * generic type.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FormItemsTypeToken extends TypeToken<List<FormItems>> {
    final FormTask task;

    FormItemsTypeToken(FormTask task) {
        this.task = task;
    }
}
