/*
 * Gives Gson the full List<TycCompany> type, which a class literal cannot carry.
 */
package com.cs.jeeancommon.module.tianyancha;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CompanyListTypeToken extends TypeToken<List<TycCompany>>
{
    final CompanyListTask task;

    CompanyListTypeToken(CompanyListTask task)
    {
        this.task = task;
    }
}
