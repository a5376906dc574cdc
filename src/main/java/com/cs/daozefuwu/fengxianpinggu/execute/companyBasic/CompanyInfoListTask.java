/*
 * Loads the company introduction questions for one task and category. The JSON body is parsed into
 * CompanyInfo objects. Answers cached in TaskDataCache for the same task and category are copied
 * onto matching questions. Each question is then wrapped in a CompanyInfoItem carrying the given
 * listener, and rows are editable only for the ACTUALITY category.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.companyBasic;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.daozefuwu.fengxianpinggu.execute.TaskDataCache;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CompanyInfoListTask extends TokenRequestTask {

    private long taskId;
    private String category;
    private CompanyInfoItem.AnswerClickListener listener;

    public CompanyInfoListTask(Context context, long taskId, String category, CompanyInfoItem.AnswerClickListener listener) {
        super(context);
        this.taskId = taskId;
        this.category = category;
        this.listener = listener;
    }

    @Override
    public Object parseResponse(String body) {
        Type collectionType = new CompanyInfoTypeToken(this).getType();
        List<CompanyInfo> answers = TaskDataCache.getInstance().getCompanyInfo(this.context, taskId, this.category);
        List<CompanyInfo> companyInfos = new Gson().fromJson(body, collectionType);
        List<CompanyInfoItem> items = new ArrayList<>();
        // A null or empty response gives zero rows, but an empty "items" list is still stored.
        int size = StringUtils.isNotEmpty(companyInfos) ? companyInfos.size() : 0;
        for (int i = 0; i < size; i++) {
            CompanyInfo companyInfo = companyInfos.get(i);
            mergeExistingAnswers(answers, companyInfo);
            CompanyInfoItem item = new CompanyInfoItem(this.context, companyInfo, CompanyInfo.ACTUALITY.equals(this.category));
            item.setListener(listener);
            items.add(item);
        }
        resultMap.put("items", items);
        return companyInfos;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/form/company_introduction_list");
    }

    /**
     * 合并答案
     */
    private void mergeExistingAnswers(List<CompanyInfo> answers, CompanyInfo remoteAnswer) {
        // With no cached answers, the server values stay as parsed.
        if (answers == null) {
            return;
        }
        for (CompanyInfo answer : answers) {
            // Matching is by risk item id and stops at the first hit. For example, a cached id 12
            // with result "yes" replaces the result, description and answer list of remote id 12,
            // while the question text stays as the server sent it.
            if (answer.getRiskItemId() == remoteAnswer.getRiskItemId()) {
                remoteAnswer.setFinalResult(answer.getFinalResult());
                remoteAnswer.setDescription(answer.getDescription());
                remoteAnswer.setAnswer(answer.getAnswer());
                break;
            }
        }
    }
}
