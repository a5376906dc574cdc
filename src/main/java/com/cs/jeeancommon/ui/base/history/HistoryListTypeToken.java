/*
 * Gson TypeToken subclass that captures the generic type List<History>, which HistoryStore passes
 * to fromJson.
 */
package com.cs.jeeancommon.ui.base.history;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class HistoryListTypeToken extends TypeToken<List<History>> {

    final HistoryStore store;

    HistoryListTypeToken(HistoryStore store) {
        this.store = store;
    }
}
