/*
 * Requests the main-risk sub-forms of a task and turns the JSON reply into list items.
 * parseResponse decodes a List<SubForm> with Gson, where a null result gives zero items. It merges
 * each form with its locally cached copy, wraps it in a SubFormItem, and then stores the merged
 * list back in TaskDataCache. With localOnly set, both the merge and the save are skipped.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.daozefuwu.fengxianpinggu.execute.TaskDataCache;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MainRiskListTask extends TokenRequestTask {

    private boolean localOnly;

    public MainRiskListTask(Context context, boolean localOnly) {
        super(context);
        this.localOnly = localOnly;
    }

    @Override
    public Object parseResponse(String response) {
        Type listType = new SubFormListTypeToken(this).getType();
        Gson gson = new Gson();
        List<SubForm> source = gson.fromJson(response, listType);
        List<Object> list = new ArrayList<>();
        int count = (source != null) ? source.size() : 0;
        // params must hold task_id, and its string form must parse as a long; otherwise
        // Long.parseLong throws NumberFormatException.
        long taskId = Long.parseLong(this.params.get("task_id").toString());
        for(int i=0;i<count;i++) {
            SubForm subForm = source.get(i);
            applyLocalCache(taskId, subForm);
            list.add(new SubFormItem(subForm));
        }
        // Runs after the loop, so the cache receives forms already merged with their cached risks
        // and grades.
        if(!localOnly) {
            TaskDataCache.getInstance().saveSubForms(context, taskId, source);
        }
        return list;
    }

    private void applyLocalCache(long taskId, SubForm subForm) {
        if(localOnly) return;
        // Looks up by task id and form id. The server's form id stays; risks, form id and name,
        // both grades and task id come from the cached copy.
        SubForm cached = TaskDataCache.getInstance().getSubForm(context, taskId, subForm.getId());
        if(cached != null) {
            subForm.setRisks(cached.getRisks());
            subForm.setFormId(cached.getFormId());
            subForm.setFormName(cached.getFormName());
            subForm.setRiskAssessmentGrade(cached.getRiskAssessmentGrade());
            subForm.setRiskGrade(cached.getRiskGrade());
            subForm.setTaskId(cached.getTaskId());
        }
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/report/main_risk_list");
    }
}
