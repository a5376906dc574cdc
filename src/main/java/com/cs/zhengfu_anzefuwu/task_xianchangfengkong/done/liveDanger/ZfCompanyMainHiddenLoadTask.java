/*
 * A token-authenticated request for a scene task list. The JSON array in the response is parsed
 * into ZfCompanyMainHidden records, and each record is wrapped in a MainHiddenItem list row. The
 * rows go into resultMap under "items", and the parsed record list is returned, so callers can
 * read either form.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.liveDanger;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ZfCompanyMainHiddenLoadTask extends TokenRequestTask {

    public ZfCompanyMainHiddenLoadTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        Type type = new ZfCompanyMainHiddenTypeToken(this).getType();
        List<ZfCompanyMainHidden> mainHiddens = new Gson().fromJson(response, type);
        List<MainHiddenItem> items = new ArrayList<>();
        // If the check fails, no rows are added, but an empty item list is still stored under
        // "items".
        if (StringUtils.isNotEmpty(mainHiddens)) {
            int size = mainHiddens.size();
            for (int i = 0; i < size; i++) {
                ZfCompanyMainHidden mainHidden = mainHiddens.get(i);
                items.add(new MainHiddenItem(mainHidden));
            }
        }
        resultMap.put("items", items);
        return mainHiddens;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/gov_report/scene_task_list");
    }
}
