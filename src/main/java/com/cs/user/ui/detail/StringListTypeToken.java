/*
 * Captures the generic type List<String> so that Gson can read JSON arrays of strings in
 * joinScopeNames.
 */
package com.cs.user.ui.detail;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
    final UserBasicActivity activity;

    StringListTypeToken(UserBasicActivity activity) {
        this.activity = activity;
    }
}
