/*
 * Fetches company search results with the user's token and parses the data field into a TycCompany
 * list. It also stores a ready-made list of CompanyItem rows under "items" in the shared result
 * map. The parsed list itself is returned and ends up under "result".
 */
package com.cs.jeeancommon.module.tianyancha;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CompanyListTask extends TokenRequestTask
{
    public CompanyListTask(Context context)
    {
        super(context);
    }

    @Override
    public Object parseResponse(String json)
    {
        Type listType = new CompanyListTypeToken(this).getType();
        List<TycCompany> companies = new Gson().fromJson(json, listType);
        // Rows are built only for a non-empty list, so with no companies the map has no "items"
        // entry.
        if (StringUtils.isNotEmpty(companies))
        {
            List<AbstractFlexibleItem> items = new ArrayList<>();
            int size = companies.size();
            for (int i = 0; i < size; i++)
            {
                TycCompany company = companies.get(i);
                items.add(new CompanyItem(company));
            }
            resultMap.put("items", items);
        }
        return companies;
    }

    @Override
    public String getUrl()
    {
        return ApiDomain.resolveDomain("/insur_organ/get_company_list_tyc");
    }
}
