/*
 * Named TypeToken subclass that lets Gson recover the generic type List<AccidentType> at runtime
 * for parsing.
 */
package com.cs.taskcommon.ui.chooseAccidentType;

import com.cs.taskcommon.entity.AccidentType;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AccidentTypeListToken extends TypeToken<List<AccidentType>> {
    final AccidentTypeSearchTask searchTask;

    AccidentTypeListToken(AccidentTypeSearchTask searchTask) {
        this.searchTask = searchTask;
    }
}
