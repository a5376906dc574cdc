/*
 * Builds the rows of one environment-management questionnaire without a network call. doRequest
 * starts from the form's own items and swaps in a list cached in preferences under cacheKey when
 * that cache belongs to the same classification. It then wraps each entry in a
 * ManagementStatusAdapter wired to the caller's click listener. The rows go back under "items"
 * with ret 0, or with ret 20000 when there is no list to show.
 */
package com.cs.huanzefuwu.task_huanzefengkong.task;

import android.content.Context;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzEnvForm;
import com.cs.jeeancommon.task.RequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.form.item.ManagementStatusAdapter;
import app.util.PrefsHelper;
import app.util.StringUtils;

/**
 * 环评类 环境管理状况问卷表
 */
public class CompanyEnvFormTask extends RequestTask {

    Map<String, Object> result = new HashMap<>();

    private String cacheKey;
    private FkHzEnvForm form;
    private ManagementStatusAdapter.OnStatusClickListener listener;

    public CompanyEnvFormTask(Context context, String cacheKey, FkHzEnvForm form, ManagementStatusAdapter.OnStatusClickListener listener) {
        super(context, null);
        this.listener = listener;
        this.context = context;
        this.cacheKey = cacheKey;
        this.form = form;
    }


    @Override
    protected Map<String, Object> doRequest(Map<String, Object> params) {
        List<FkCompanyInfo> preList = form.getItem();
        boolean existCache = false;

        String cachedJson = PrefsHelper.getStringOrEmpty(context, cacheKey);
        existCache = StringUtils.isNotEmpty(cachedJson);
        if (existCache) {
            Type cacheToken = new CompanyEnvFormTypeToken().getType();
            ArrayList<FkCompanyInfo> cache = new Gson().fromJson(cachedJson, cacheToken);
            // A cache saved for another classification is ignored; only its first entry's
            // classifyId is compared.
            if (form.getClassifyId() == cache.get(0).getClassifyId()) {
                // 有缓存步骤信息
                preList = cache;
            }
        }

        int size = StringUtils.isNotEmpty(preList) ? preList.size() : 0;
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < size; ++i) {
            ManagementStatusAdapter item = new ManagementStatusAdapter(preList.get(i), true);
            item.setStatusListener(listener);
            items.add(item);
        }

        // ret 0 marks a usable list; 20000 is returned when preList fails the isNotEmpty check,
        // and items is then empty.
        this.result.put("ret", StringUtils.isNotEmpty(preList) ? 0 : 20000);
        this.result.put("items", items);
        return this.result;
    }


}
