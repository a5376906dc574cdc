/*
 * Gson TypeToken subclass whose getType yields List<IndustrySmallType> for IndustryLoadTask's
 * parse.
 */
package com.cs.jeeancommon.module.chooseIndustryType;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class IndustryTypeToken extends TypeToken<List<IndustrySmallType>> {

    final IndustryLoadTask loader;

    IndustryTypeToken(IndustryLoadTask loadTask)
    {
        super();
        loader = loadTask;
    }
}
