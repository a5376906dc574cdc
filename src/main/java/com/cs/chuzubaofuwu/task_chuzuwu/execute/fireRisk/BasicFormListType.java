/*
 * Captures the generic type List<BasicForm> so Gson in FinalFormLoader can decode a JSON array
 * into that list.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class BasicFormListType extends TypeToken<List<BasicForm>> {

    final FinalFormLoader owner;

    BasicFormListType(FinalFormLoader owner) {
        this.owner = owner;
    }
}
