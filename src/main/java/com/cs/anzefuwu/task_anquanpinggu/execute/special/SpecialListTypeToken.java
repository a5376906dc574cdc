/*
 * TypeToken subclass capturing the full generic type List<Special>, which Gson needs to build a
 * typed list.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SpecialListTypeToken extends TypeToken<List<Special>> {

    final SpecialListTask task;

    SpecialListTypeToken(SpecialListTask task){
        this.task = task;
    }

}
