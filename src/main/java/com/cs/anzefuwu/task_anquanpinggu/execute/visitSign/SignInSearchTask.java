/*
 * Fetches the visit sign records of a task and turns the JSON array reply into SignInInfoItem
 * rows. The rows go into the inherited result map for the refresh view, while the raw record list
 * is the return value.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.visitSign;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SignInSearchTask extends TokenRequestTask {
    public SignInSearchTask(Context context) {
        super(context);
        this.context = context;
    }

    // Parses the sign-in list and stores list items under "items" for the refresh view
    @Override
    public Object parseResponse(String responseStr) {
        // The TypeToken subclass is needed because a generic List<SignInInfo> cannot be written as
        // a plain class literal.
        Type dailyType = (new SignInInfoListType(this)).getType();
        Gson gson = new Gson();
        List<SignInInfo> list = gson.fromJson(responseStr, dailyType);
        List<AbstractFlexibleItem> itemList = new ArrayList<>();
        // When this check fails, items is still stored, as an empty list, rather than being left
        // out.
        if (StringUtils.isNotEmpty(list)) {
            int count = list.size();

            for (int i = 0; i < count; ++i) {
                SignInInfo signInfo = list.get(i);
                itemList.add(new SignInInfoItem(signInfo));
            }
        }

        resultMap.put("items", itemList);
        return list;
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/return_visit_sign/search");
    }
}
